package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchSummaryStatsMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class LikeMapperProvider implements c {
    /**
     * Yields a MatchSummaryStatsMapper. The CoreMappers argument goes to the module unchanged.
     */
    public static MatchSummaryStatsMapper provideLikeMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (MatchSummaryStatsMapper) f.e(mapperModule.provideMatchSummaryStatsMapper(coreMappers));
    }
}
