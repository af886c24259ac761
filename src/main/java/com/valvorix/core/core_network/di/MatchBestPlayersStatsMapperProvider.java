/*
 * Supplies the MatchBestPlayersStatsMapper. MapperModule builds it from CoreMappers, and a null
 * result is refused.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchBestPlayersStatsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchBestPlayersStatsMapperProvider implements Factory {
    public static MatchBestPlayersStatsMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // A null from provideMatchBestPlayersStatsMapper throws NullPointerException rather than
        // being returned.
        return (MatchBestPlayersStatsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchBestPlayersStatsMapper(coreMappers));
    }
}
