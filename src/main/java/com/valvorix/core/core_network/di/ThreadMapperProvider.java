/*
 * Returns the MatchNewMapper that MapperModule.provideMatchTableWithBracketsMapper builds from a
 * MatchMapper, PlayoffBracketsMapper, MatchTeamsPromotionMapper and DateFormatter, in that order.
 * A null result throws NullPointerException through checkNotNullFromProvides. The static method is
 * the only member, so callers reach it by a static call.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchNewMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsPromotionMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThreadMapperProvider implements Factory {
    public static MatchNewMapper provideThreadMapper(MapperModule mapperModule, MatchMapper matchMapper, PlayoffBracketsMapper playoffBracketsMapper, MatchTeamsPromotionMapper matchTeamsPromotionMapper, DateFormatter dateFormatter) {
        return (MatchNewMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTableWithBracketsMapper(matchMapper, playoffBracketsMapper, matchTeamsPromotionMapper, dateFormatter));
    }
}
