package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchAvgGameStatsMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchAvgGameStatsMapperProvider implements c {
    public static MatchAvgGameStatsMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Depends on CoreMappers alone; a result of any other type makes the cast throw
        // ClassCastException.
        return (MatchAvgGameStatsMapper) f.e(mapperModule.provideMatchAvgGameStatsMapper(coreMappers));
    }
}
