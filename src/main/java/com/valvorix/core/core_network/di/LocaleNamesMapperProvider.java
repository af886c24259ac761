/*
 * Builds a LocaleNamesMapper in MapperModule from the CoreMappers and a LocaleMapper, and refuses
 * a null result.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.LocaleNamesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocaleNamesMapperProvider implements Factory {
    public static LocaleNamesMapper provide(
            MapperModule mapperModule,
            CoreMappers coreMappers,
            LocaleMapper localeMapper) {
        // Both collaborators go to provideLocaleNamesMapper unchanged. A null return throws
        // NullPointerException.
        return (LocaleNamesMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleNamesMapper(coreMappers, localeMapper));
    }
}
