/*
 * Supplies a TransfersMapper through MapperModule's provideLocalizedTextMapper, built from
 * CoreMappers and a LocaleMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransfersMapperProvider implements Factory {
    public static TransfersMapper provide(MapperModule mapperModule, CoreMappers coreMappers, LocaleMapper localeMapper) {
        // Arguments are passed in parameter order. A null result throws NullPointerException
        // instead of being returned.
        return (TransfersMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideLocalizedTextMapper(coreMappers, localeMapper));
    }
}
