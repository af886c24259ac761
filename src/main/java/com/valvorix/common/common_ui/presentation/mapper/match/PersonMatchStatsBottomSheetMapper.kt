/*
 * Turns one person's statistics for a single match into the flat row list of a bottom sheet. The
 * rows are an optional match header, a title row with the person's name, and then either spaced
 * stat groups or a spacer plus an empty-state row. Header fields come from MatchTeaserMapper
 * helpers and the local match-state mapping, while stat rows come from PlayerStatGroupUIMapper.
 * mapPlayerMatchStats is the entry point and builds the header first, so when a header exists it
 * is always the first row.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfo
import com.valvorix.common.common_models.domain.statistics.PersonStatisticsMatch
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PersonMatchStatsBottomSheetMapper(
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val matchPlayerStatsListUIMapper: PlayerStatGroupUIMapper,
    private val resourceManager: ResourceManager,
) {
    companion object {
        /**
         * Base spacing unit for VerticalSpaceUIModel rows: each stat group is preceded by 8, the
         * first top gap above the groups is 2 * 8 = 16, and the empty state gets 8.
         */
        private const val SPACE_SIZE = 8
    }

    /**
     * Both MATCH_ABANDONED and MATCH_DELAYED map to ABANDONED. MATCH_UNKNOWN throws
     * IllegalArgumentException, which escapes through mapHeader and mapPlayerMatchStats to their
     * caller.
     */
    private fun mapStatusType(state: MatchState): PersonMatchStatsBottomSheetHeaderUIModel.StatusType =
        when (state) {
            MatchState.MATCH_NOT_STARTED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.FUTURE
            MatchState.MATCH_ENDED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.FINISHED
            MatchState.MATCH_LIVE -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.LIVE
            MatchState.MATCH_POSTPONED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.POSTPONED
            MatchState.MATCH_CANCELED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.CANCELED
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.ABANDONED

            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }

    /**
     * A null input yields default-constructed render items, with no header, no title row and no
     * empty-state row.
     */
    fun mapPlayerMatchStats(match: PersonMatchStatisticsInfo?): PersonMatchStatsBottomSheetRenderItems {
        if (match == null) {
            return PersonMatchStatsBottomSheetRenderItems()
        }

        return buildList {
            // The header is left out when the statistics carry no match, and the list then starts
            // with the title row.
            mapHeader(match.match)?.let { add(it) }

            // A null name gives an empty title, but the title row is still added.
            val fullName = match.name?.let {
                resourceManager.getString(R.string.match_player_full_stats, it)
            } ?: ""
            add(
                PersonStatsBottomSheetPlayerItemUIModel(id = "match_player_full_stat_text_item_id", title = fullName),
            )

            // Group rows are collected apart from the result so that the spacing above them can
            // depend on whether any group produced rows at all.
            val statGroups = mutableListOf<Any>()
            match.stats.forEach { statGroup ->
                val stats = matchPlayerStatsListUIMapper.mapStatItems(statGroup = statGroup)
                // A group whose mapped items are empty is dropped together with its spacer and
                // header. For example, three groups with one empty one give two runs of spacer,
                // header and items.
                if (stats.isNotEmpty()) {
                    statGroups.add(
                        VerticalSpaceUIModel("player_match_stat_group_${statGroup.logo}_item_id", SPACE_SIZE),
                    )
                    statGroups.add(matchPlayerStatsListUIMapper.mapStatGroupHeader(statGroup))
                    statGroups.addAll(stats)
                }
            }
            // With groups present, the list gets a 16 gap and then the groups. With none, it gets
            // an 8 gap and the empty-state row instead.
            if (statGroups.isNotEmpty()) {
                add(
                    VerticalSpaceUIModel("player_match_stat_group_first_top_space_item_id", 2 * SPACE_SIZE),
                )
                addAll(statGroups)
            } else {
                add(
                    VerticalSpaceUIModel("player_match_stat_group_top_space_item_id", SPACE_SIZE),
                )
                add(MatchPlayerStatsEmptyItem(id = "player_match_stat_list_empty_item_id"))
            }
        }.let {
            PersonMatchStatsBottomSheetRenderItems(list = it)
        }
    }

    fun mapHeader(statisticsMatch: PersonStatisticsMatch?): PersonMatchStatsBottomSheetHeaderUIModel? {
        if (statisticsMatch == null) {
            return null
        }
        // The status text is computed once and reused both as the shown text and for the divider
        // flag, which is on only when that text is not empty.
        val matchStatusText = matchTeaserUIMapper.getStatusText(statisticsMatch.matchState, statisticsMatch.currentMinute)
        // The date is hidden only for live matches. The penalty score shows when either team has
        // one. Scores are turned into strings whether or not showScore is true.
        return PersonMatchStatsBottomSheetHeaderUIModel(
            id = "player_match_stats_${statisticsMatch.id}_item_id",
            matchId = statisticsMatch.id,
            statusType = mapStatusType(statisticsMatch.matchState),
            showDate = statisticsMatch.matchState != MatchState.MATCH_LIVE,
            showPenaltyScore = statisticsMatch.homeTeamModel.hasPenaltyScore || statisticsMatch.awayTeamModel.hasPenaltyScore,
            showStatusDivider = matchStatusText.isNotEmpty(),
            date = matchTeaserUIMapper.formatDate(
                date = statisticsMatch.startTime,
                onlyDate = statisticsMatch.onlyDate,
                matchState = statisticsMatch.matchState,
            ),
            statusText = matchStatusText,
            homeTeamName = statisticsMatch.homeTeamModel.teamInfo.name,
            awayTeamName = statisticsMatch.awayTeamModel.teamInfo.name,
            homeTeamIcon = statisticsMatch.homeTeamModel.teamInfo.icon,
            awayTeamIcon = statisticsMatch.awayTeamModel.teamInfo.icon,
            homeTotalScore = statisticsMatch.homeTeamModel.totalScore.toString(),
            awayTotalScore = statisticsMatch.awayTeamModel.totalScore.toString(),
            homePenaltyScore = statisticsMatch.homeTeamModel.penaltyScore.toString(),
            awayPenaltyScore = statisticsMatch.awayTeamModel.penaltyScore.toString(),
            timeMs = statisticsMatch.startTime,
            scoreContainerColor = matchTeaserUIMapper.getStatusIndicator(statisticsMatch.matchState),
            penaltyScoreContainerColor = matchTeaserUIMapper.getStatusBadge(statisticsMatch.matchState),
            showScore = matchTeaserUIMapper.isLiveOrFinished(statisticsMatch.matchState),
            scoreCentralIconResId = matchTeaserUIMapper.getStatusDrawableRes(statisticsMatch.matchState),
            statusTextColor = matchTeaserUIMapper.getScoreIcon(statisticsMatch.matchState),
        )
    }
}
