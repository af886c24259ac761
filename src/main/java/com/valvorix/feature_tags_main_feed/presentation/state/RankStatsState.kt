/*
 * Maps ranking statistics to a single widget and inserts it right after the last header-like row
 * of the feed. Both entry points leave the state as it was when their input is null or the mapper
 * returns null.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.TagHeaderItem
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper

/**
 * Puts the ranking-stats widget (the best players by statistic) near the top of the feed: the
 * tournament's for a tournament tag ([inject]), the team's players for a team tag
 * ([injectTournaments]).
 */
class RankStatsState(
    private val rankingStatsUIMapper: RankStatsMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val widget = rankingStatsUIMapper.buildTeamStatsSection(state.matchStatistics, usePlayerLogo = true)
            ?: return state
        return state.copy(items = insertAfterHeader(state.items, widget))
    }

    fun injectTournaments(state: MainFeedState): MainFeedState {
        val teamStats = state.teamPlayersRankingStats ?: return state
        // The team's stats are rewrapped as MatchStatistics, with the tournament name as the
        // season name, so the same mapper call builds both widgets.
        val widget = rankingStatsUIMapper.buildTeamStatsSection(
            com.valvorix.common.common_models.domain.statistics.MatchStatistics(
                seasonName = teamStats.tournamentName,
                statistics = teamStats.statistics,
            ),
            usePlayerLogo = true,
        ) ?: return state
        return state.copy(items = insertAfterHeader(state.items, widget))
    }

    private fun insertAfterHeader(items: List<BaseModel>, widget: BaseModel): List<BaseModel> {
        // With no header row the index is -1 and the widget becomes the first item; with several
        // header rows, it follows the last one.
        val headerIndex = items.indexOfLast { it is TagLastResultsModel || it is TagHeaderItem }
        return items.toMutableList().apply { add(headerIndex + 1, widget) }
    }
}
