/*
 * Builds the MatchOverviewMapper by passing eight child mappers to
 * MapperModule.provideMatchOverviewMapper. A null result is rejected by checkNotNullFromProvides,
 * which throws NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchAvgGameStatsMapper;
import com.valvorix.core.core_network.mapper.MatchBestPlayersStatsMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.MatchOverviewMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;
import com.valvorix.core.core_network.mapper.MatchSummaryStatsMapper;
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper;
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsGoalsPerQuarterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentMapperProvider implements Factory {
    /**
     * Arguments go to the module in the order received: team meetings, statistics, last matches,
     * helper, summary stats, average game stats, best players stats and goals per quarter. Each
     * has its own type, so a change in the module's parameter order shows up as a compile error,
     * not a run-time failure.
     */
    public static MatchOverviewMapper provideCommentMapper(MapperModule mapperModule, MatchTeamMeetingsMapper matchTeamMeetingsMapper, MatchStatisticsMapper matchStatisticsMapper, MatchTeamLastMatchesMapper matchTeamLastMatchesMapper, MatchHelperMapper matchHelperMapper, MatchSummaryStatsMapper matchSummaryStatsMapper, MatchAvgGameStatsMapper matchAvgGameStatsMapper, MatchBestPlayersStatsMapper matchBestPlayersStatsMapper, MatchTeamsGoalsPerQuarterMapper matchTeamsGoalsPerQuarterMapper) {
        return (MatchOverviewMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchOverviewMapper(matchTeamMeetingsMapper, matchStatisticsMapper, matchTeamLastMatchesMapper, matchHelperMapper, matchSummaryStatsMapper, matchAvgGameStatsMapper, matchBestPlayersStatsMapper, matchTeamsGoalsPerQuarterMapper));
    }
}
