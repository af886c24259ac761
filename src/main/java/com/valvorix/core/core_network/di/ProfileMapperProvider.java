package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class ProfileMapperProvider implements c {
    /**
     * Despite the name, this yields a PageIntentMapper from provideLocaleFilterMapper, built from
     * the LocaleMapper.
     */
    public static PageIntentMapper provideProfileMapper(MapperModule mapperModule, LocaleMapper localeMapper) {
        return (PageIntentMapper) f.e(mapperModule.provideLocaleFilterMapper(localeMapper));
    }
}
