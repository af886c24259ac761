package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchFactoidMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchFactoidMapperProvider implements c {
    public static MatchFactoidMapper provide(MapperModule mapperModule) {
        // No inputs beyond the module; the cast fails if another type is returned.
        return (MatchFactoidMapper) f.e(mapperModule.provideMatchFactoidMapper());
    }
}
