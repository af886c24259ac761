/*
 * Supplies a MatchPlayersPositionMapper that MapperModule builds from a MatchHelperMapper, and
 * rejects null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.MatchPlayersPositionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchPlayersPositionMapperProvider implements Factory {
    public static MatchPlayersPositionMapper provide(MapperModule mapperModule, MatchHelperMapper matchHelperMapper) {
        // A null from provideMatchPlayersPositionMapper throws NullPointerException.
        return (MatchPlayersPositionMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchPlayersPositionMapper(matchHelperMapper));
    }
}
