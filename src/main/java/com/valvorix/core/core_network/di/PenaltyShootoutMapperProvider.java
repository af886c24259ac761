/*
 * Supplies a PenaltyShootoutMapper from MapperModule with no other inputs, and rejects null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.PenaltyShootoutMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PenaltyShootoutMapperProvider implements Factory {
    public static PenaltyShootoutMapper provide(MapperModule mapperModule) {
        // A null from providePenaltyShootoutMapper throws NullPointerException.
        return (PenaltyShootoutMapper) Preconditions.checkNotNullFromProvides(mapperModule.providePenaltyShootoutMapper());
    }
}
