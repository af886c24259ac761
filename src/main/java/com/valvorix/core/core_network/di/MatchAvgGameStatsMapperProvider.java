/*
 * Supplies a MatchAvgGameStatsMapper that MapperModule builds from CoreMappers, and rejects a null
 * result.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchAvgGameStatsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchAvgGameStatsMapperProvider implements Factory {
    public static MatchAvgGameStatsMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return (MatchAvgGameStatsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchAvgGameStatsMapper(coreMappers));
    }
}
