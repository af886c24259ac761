/*
 * Builds the rows of a statistics card that compares two teams over one of three windows: the last
 * ten matches, the last five, or last season. Two availability flags decide which window switch is
 * shown: three buttons when all windows have data, two buttons (five matches and season) when only
 * the ten-match data is missing, and none otherwise. A window type given by the caller overrides
 * the default picked from those flags. Statistic rows are built first, and if they come out empty
 * the whole card is dropped. Each statistic row carries the home and away shares of a split
 * progress bar.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsThreeButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsTwoButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchSummaryStatsMapper(private val resourceManager: ResourceManager) {

    fun mapSummaryStats(
        summaryStats: MatchSummaryStatsModel?,
        type: MatchSummaryStatsButtonType?
    ): List<@JvmSuppressWildcards Any> =
        summaryStats?.let { stats ->
            val hasAllMatchData = stats.lastSeasonStats.isNotEmpty() && !stats.last10MatchesStats.isNullOrEmpty() && !stats.last5MatchesStats.isNullOrEmpty()
            // Ten-match data is not checked here, so whenever hasAllMatchData is true this is true
            // as well; that is why selectButtonType and buildButtons test the all-data flag first.
            val hasMostMatchData =
                stats.lastSeasonStats.isNotEmpty() && !stats.last5MatchesStats.isNullOrEmpty()
            // A caller-given type is used even when its window has no data: for example,
            // TEN_MATCHES with null ten-match stats yields no items, and the card disappears.
            val matchType = type ?: selectButtonType(hasAllMatchData, hasMostMatchData)
            val statisticsItems = buildItems(stats, matchType)
            // let is inline, so this return leaves mapSummaryStats itself with an empty list and
            // skips the spacer, title and buttons.
            if (statisticsItems.isEmpty()) return kotlin.collections.emptyList()
            buildList {
                add(VerticalSpaceUIModel(id = "match_summary_stats_block_top_space_item_id", sizeDp = 16))
                add(
                    MatchWidgetTitleUIModel(
                        title = resourceManager.getString(R.string.ga, stats.teamSeasonName),
                        backgroundMainType = BackgroundMainType.TOP_ROUNDED
                    )
                )
                // With no flag set the button list is empty, and the teams row follows the title
                // directly.
                addAll(buildButtons(matchType, hasAllMatchData, hasMostMatchData))
                // Arguments are positional here: the away team's id and logo are passed before the
                // home team's.
                add(
                    MatchSummaryStatsTeamsUIModel(
                        "match_summary_statistics_widget_teams_item_id",
                        stats.awayTeam.id,
                        stats.awayTeam.logo,
                        stats.homeTeam.id,
                        stats.homeTeam.logo,
                        BackgroundMainType.FLAT
                    )
                )
                // The last statistic row is already BOTTOM_ROUNDED, so the card closes before the
                // bottom spacer.
                addAll(statisticsItems)
                add(
                    VerticalSpaceUIModel("match_summary_stats_block_bottom_space_item_id", 8)
                )
            }
        }.orEmpty()

    /**
     * The default prefers the widest window that has data: ten matches, then five, then season.
     */
    private fun selectButtonType(hasAllMatchData: Boolean, hasMostMatchData: Boolean): MatchSummaryStatsButtonType =
        when {
            hasAllMatchData -> MatchSummaryStatsButtonType.TEN_MATCHES
            hasMostMatchData -> MatchSummaryStatsButtonType.FIVE_MATCHES
            else -> MatchSummaryStatsButtonType.SEASON
        }

    private fun buildButtons(
        matchType: MatchSummaryStatsButtonType?,
        hasAllMatchData: Boolean,
        hasMostMatchData: Boolean
    ): List<@JvmSuppressWildcards Any> = if (hasAllMatchData) {
        buildList { add(buildThreeButtonsItem(matchType)) }
    } else if (hasMostMatchData) {
        buildList {
            add(buildTwoButtonsItem(matchType))
        }
    } else kotlin.collections.emptyList()


    /**
     * A null ten-match or five-match list makes the whole chain null, and orEmpty turns it into an
     * empty list; season stats are not nullable and map directly.
     */
    private fun buildItems(stats: MatchSummaryStatsModel, type: MatchSummaryStatsButtonType): List<MatchStatisticsItemUIModel> =
        when (type) {
            MatchSummaryStatsButtonType.TEN_MATCHES -> stats.last10MatchesStats?.map { it.item }
            MatchSummaryStatsButtonType.FIVE_MATCHES -> stats.last5MatchesStats?.map { it.item }
            MatchSummaryStatsButtonType.SEASON -> stats.lastSeasonStats.map { it.item }
        }?.let { items ->
            items.mapIndexed { index, it ->
                // When both values are zero the progress bar is split evenly
                val (homeValue, awayValue) = if (it.homeValue == 0.0 && it.awayValue == 0.0) 1.0 to 1.0 else it.homeValue to it.awayValue
                // The home share is homeValue over the sum and the away share is one minus it, so
                // the two always add up to 1: home 3 and away 1 give 0.75 and 0.25. The texts use
                // the raw values truncated by toInt, so 2.7 shows as "2", and a 0–0 row still
                // reads "0" while its bar is split 0.5 each. The id includes the window type, so
                // rows from different windows get different ids.
                MatchStatisticsItemUIModel(
                    id = "match_statistics_widget_item ${it.statisticsType.name} $type",
                    statName = it.statisticsType.title(),
                    homeValueText = "${it.homeValue.toInt()}",
                    awayValueText = "${it.awayValue.toInt()}",
                    homePercentage = (1f * homeValue / (homeValue + awayValue)).toFloat(),
                    awayPercentage = (1f - ((1f * homeValue / (homeValue + awayValue)).toFloat())),
                    backgroundMainType = if (index == items.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                )
            }
        }.orEmpty()

    /**
     * A null type selects the five-matches button, matching this layout's first button.
     */
    private fun buildTwoButtonsItem(type: MatchSummaryStatsButtonType?): MatchSummaryStatsTwoButtonsUIModel =
        MatchSummaryStatsTwoButtonsUIModel(
            id = "match_summary_stats_three_buttons_item_id",
            selectedButtonType = type ?: MatchSummaryStatsButtonType.FIVE_MATCHES,
            firstButton = MatchSummaryStatsButtonUIModel(
                MatchSummaryStatsButtonType.FIVE_MATCHES,
                resourceManager.getQuantityString(R.plurals.e, 5, 5)
            ),
            secondButton = MatchSummaryStatsButtonUIModel(
                MatchSummaryStatsButtonType.SEASON,
                resourceManager.getString(R.string.A9)
            )
        )

    /**
     * The labels come from the same plural resource with a count of 10 or 5, passed both as the
     * quantity and as the format argument; the season label is a plain string.
     */
    private fun buildThreeButtonsItem(type: MatchSummaryStatsButtonType?): MatchSummaryStatsThreeButtonsUIModel =
        MatchSummaryStatsThreeButtonsUIModel(
            id = "match_summary_stats_three_buttons_item_id",
            // Index of the selected button: ten matches, five matches, season
            selectedButtonIndex = when (type) {
                // A null type falls to the else branch and selects index 0, the ten-matches
                // button.
                MatchSummaryStatsButtonType.TEN_MATCHES -> 0
                MatchSummaryStatsButtonType.FIVE_MATCHES -> 1
                MatchSummaryStatsButtonType.SEASON -> 2
                else -> 0
            },
            firstButton = MatchSummaryStatsButtonUIModel(
                MatchSummaryStatsButtonType.TEN_MATCHES,
                resourceManager.getQuantityString(R.plurals.e, 10, 10)
            ),
            secondButton = MatchSummaryStatsButtonUIModel(
                MatchSummaryStatsButtonType.FIVE_MATCHES,
                resourceManager.getQuantityString(R.plurals.e, 5, 5)
            ),
            thirdButton = MatchSummaryStatsButtonUIModel(
                MatchSummaryStatsButtonType.SEASON,
                resourceManager.getString(R.string.A9)
            )
        )

    /**
     * The when expression covers every constant of the type, so adding a new constant requires a
     * new branch here before the code compiles.
     */
    private fun MatchSummaryStatsItemType.title(): String =
        when (this) {
            MatchSummaryStatsItemType.WINS -> resourceManager.getString(R.string.Ab)
            MatchSummaryStatsItemType.DRAWS -> resourceManager.getString(R.string.r2)
            MatchSummaryStatsItemType.LOSSES -> resourceManager.getString(R.string.X4)
            MatchSummaryStatsItemType.GOALS -> resourceManager.getString(R.string.d4)
            MatchSummaryStatsItemType.GOALS_CONCEDED -> resourceManager.getString(R.string.Z3)
            MatchSummaryStatsItemType.CLEAN_SHEET -> resourceManager.getString(R.string.u2)
            MatchSummaryStatsItemType.BOTH_SCORED -> resourceManager.getString(R.string.v0)
            MatchSummaryStatsItemType.TOTAL_MORE_TWO_AND_HALF -> resourceManager.getString(R.string.Qa)
            MatchSummaryStatsItemType.TOTAL_LESS_TWO_AND_HALF -> resourceManager.getString(R.string.Ra)
            MatchSummaryStatsItemType.MATCHES -> resourceManager.getString(R.string.x5)
        }
}
