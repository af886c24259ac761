package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.TagLineUpMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchMapperProvider implements c {
    /**
     * Despite the name, this yields a TagLineUpMapper from provideCountryLocaleMapper, using
     * CoreMappers and CountryMapper.
     */
    public static TagLineUpMapper provideMatchMapper(MapperModule mapperModule, CoreMappers coreMappers, CountryMapper countryMapper) {
        return (TagLineUpMapper) f.e(mapperModule.provideCountryLocaleMapper(coreMappers, countryMapper));
    }
}
