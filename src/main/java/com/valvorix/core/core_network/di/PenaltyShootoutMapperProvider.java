package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.PenaltyShootoutMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class PenaltyShootoutMapperProvider implements c {
    public static PenaltyShootoutMapper provide(MapperModule mapperModule) {
        // Needs no inputs beyond the module; the cast fails on another type.
        return (PenaltyShootoutMapper) f.e(mapperModule.providePenaltyShootoutMapper());
    }
}
