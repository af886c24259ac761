/*
 * Returns the TagLineUpMapper that MapperModule.provideCountryLocaleMapper builds from CoreMappers
 * and a CountryMapper, passed in that order. checkNotNullFromProvides throws NullPointerException
 * if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.TagLineUpMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMapperProvider implements Factory {
    public static TagLineUpMapper provideMatchMapper(MapperModule mapperModule, CoreMappers coreMappers, CountryMapper countryMapper) {
        return (TagLineUpMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideCountryLocaleMapper(coreMappers, countryMapper));
    }
}
