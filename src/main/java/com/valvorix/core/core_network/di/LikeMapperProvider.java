/*
 * Returns the MatchSummaryStatsMapper that MapperModule.provideMatchSummaryStatsMapper builds from
 * CoreMappers. A null result makes checkNotNullFromProvides throw NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchSummaryStatsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LikeMapperProvider implements Factory {
    public static MatchSummaryStatsMapper provideLikeMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (MatchSummaryStatsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSummaryStatsMapper(coreMappers));
    }
}
