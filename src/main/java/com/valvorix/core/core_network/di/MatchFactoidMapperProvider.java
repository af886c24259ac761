/*
 * Supplies a MatchFactoidMapper from MapperModule with no other inputs, and rejects null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchFactoidMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchFactoidMapperProvider implements Factory {
    public static MatchFactoidMapper provide(MapperModule mapperModule) {
        // A null module result throws NullPointerException.
        return (MatchFactoidMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchFactoidMapper());
    }
}
