/*
 * Turns a match's average-game statistics into an ordered, mixed list of UI models that together
 * form one card: a spacer, a title, an optional period selector, the team logos, one row per
 * statistic, and a closing spacer. map works out which periods have data, takes the period from
 * the caller's selection or falls back to a default, and builds rows for that period only. The
 * buttons, the default period and the rows all come from the same two availability flags, so they
 * agree with each other. All text comes from the injected ResourceManager, and no state is kept
 * between calls.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.AvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsThreeButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsTwoButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no mutable state, so one instance can be reused for every call.
 */
class MatchAvgGameStatsMapper(private val resourceManager: ResourceManager) {

    /**
     * Returns an empty list when there is nothing to show. A non-null selectedButtonType always
     * overrides the default period.
     */
    fun map(
        avgGameStats: AvgGameStats?,
        selectedButtonType: MatchAvgGameStatsButtonType?,
    ): List<Any> {
        if (avgGameStats == null) return emptyList()
        // Three periods are offered only when last-5, last-10 and season lists are all non-empty.
        // A null list counts as empty.
        val hasThreeStatTypes =
            (avgGameStats.last5MatchesStats?.isNotEmpty() ?: false) && (avgGameStats.last10MatchesStats?.isNotEmpty() ?: false) && (avgGameStats.lastSeasonStats.isNotEmpty())
        // Elvis binds tighter than &&, so this reads as (last5 non-empty) && (season non-empty).
        // It is therefore always true whenever hasThreeStatTypes is true.
        val hasTwoStatTypes =
            avgGameStats.last5MatchesStats?.isNotEmpty() ?: false && (avgGameStats.lastSeasonStats.isNotEmpty())

        // The resolved type is non-null from here on. This means the null branches in the button
        // builders are not reached from this path.
        val buttonType: MatchAvgGameStatsButtonType = selectedButtonType ?: selectButtonType(
            hasThreeStatTypes = hasThreeStatTypes,
            hasTwoStatTypes = hasTwoStatTypes,
        )
        // If the chosen period has no stats, items is empty and the whole card is dropped below,
        // buttons included. This holds even when other periods do have data.
        val items = buildItems(
            avgGameStats = avgGameStats,
            buttonType = buttonType,
        )
        // Row order gives the card its shape: the title is top-rounded, the buttons and teams sit
        // in the middle, and the last stat row is bottom-rounded.
        return if (items.isNotEmpty()) {
            buildList {
                add(
                    element = VerticalSpaceUIModel(
                        id = "match_avg_game_stats_block_top_space_item_id",
                        sizeDp = 16,
                    ),
                )
                // teamSeasonName is passed as the format argument of the title string.
                add(
                    element = MatchWidgetTitleUIModel(
                        title = resourceManager.getString(
                            R.string.X,
                            avgGameStats.teamSeasonName,
                        ),
                        backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                    ),
                )
                // Adds zero or one selector row, depending on the availability flags.
                addAll(
                    elements = buildButtons(
                        selectedButtonType = buttonType,
                        hasThreeStatTypes = hasThreeStatTypes,
                        hasTwoStatTypes = hasTwoStatTypes,
                    ),
                )
                // Logos come from the home and away teams regardless of which period is selected.
                add(
                    element = MatchAvgGameStatsTeamsUIModel(
                        id = "match_avg_game_stats_widget_teams_item_id",
                        homeTeamId = avgGameStats.homeTeam.id,
                        homeTeamLogo = avgGameStats.homeTeam.logo,
                        awayTeamId = avgGameStats.awayTeam.id,
                        awayTeamLogo = avgGameStats.awayTeam.logo,
                        backgroundMainType = BackgroundMainType.FLAT,
                    ),
                )
                addAll(elements = items)
                add(
                    element = VerticalSpaceUIModel(
                        id = "match_avg_game_stats_block_bottom_space_item_id",
                        sizeDp = 16,
                    ),
                )
            }
        } else {
            emptyList()
        }
    }

    private fun buildItems(
        avgGameStats: AvgGameStats,
        buttonType: MatchAvgGameStatsButtonType,
    ): List<MatchAvgGameStatsItemUIModel> {
        // A null list for the selected period ends the method with an empty result.
        val stats = when (buttonType) {
            MatchAvgGameStatsButtonType.FIVE_MATCHES -> avgGameStats.last5MatchesStats
            MatchAvgGameStatsButtonType.TEN_MATCHES -> avgGameStats.last10MatchesStats
            MatchAvgGameStatsButtonType.SEASON -> avgGameStats.lastSeasonStats
        } ?: return emptyList()
        // Tracks the position inside map so the final row can be detected. For example, with 3
        // stats lastIndex is 2, so only the third row gets BOTTOM_ROUNDED and no separator.
        var matchAvgGameStatsItem = 0
        return stats.map { stat ->
            val isHigherBetter = isHigherBetter(statType = stat.statisticsType)
            val isLastItem = matchAvgGameStatsItem == stats.lastIndex
            matchAvgGameStatsItem += 1
            // The id combines the stat type name and the period, so the same stat gets distinct
            // ids when the user switches period.
            MatchAvgGameStatsItemUIModel(
                id = "match_avg_game_stats_widget_item ${stat.statisticsType.name} $buttonType",
                statName = getItemTitle(statType = stat.statisticsType),
                homeValueText = String.format("%.1f", stat.homeValue),
                awayValueText = String.format("%.1f", stat.awayValue),
                overlayHomeValue = if (isHigherBetter) {
                    // A tie leaves both overlays false. For yellow cards (lower is better), home
                    // 1.2 against away 2.0 marks home, but 2.0 against 2.0 marks neither side.
                    stat.homeValue > stat.awayValue
                } else {
                    stat.homeValue < stat.awayValue
                },
                overlayAwayValue = if (isHigherBetter) {
                    stat.awayValue > stat.homeValue
                } else {
                    stat.awayValue < stat.homeValue
                },
                backgroundMainType = if (isLastItem) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                },
                showBottomSeparator = !isLastItem,
                showOpponentValues = (stat.homeOpponentValue != null) && (stat.awayOpponentValue != null),
                homeOpponentValueText = stat.homeOpponentValue?.let {
                    String.format("%.1f", stat.homeOpponentValue)
                } ?: "-",
                awayOpponentValueText = stat.awayOpponentValue?.let {
                    String.format("%.1f", stat.awayOpponentValue)
                } ?: "-",
                homeOpponentValueStatGreater = if (isHigherBetter) {
                    (stat.homeOpponentValue ?: 0.0) > (stat.awayOpponentValue ?: 0.0)
                } else {
                    (stat.homeOpponentValue ?: 0.0) < (stat.awayOpponentValue ?: 0.0)
                },
                awayOpponentValueStatGreater = if (isHigherBetter) {
                    (stat.awayOpponentValue ?: 0.0) > (stat.homeOpponentValue ?: 0.0)
                } else {
                    (stat.awayOpponentValue ?: 0.0) < (stat.homeOpponentValue ?: 0.0)
                },
            )
        }
    }

    /**
     * This when is exhaustive over the enum without an else branch, so adding a stat type will not
     * compile until it gets a title here.
     */
    private fun getItemTitle(statType: MatchAvgGameStatsItemType): String = when (statType) {
        MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD -> {
            resourceManager.getString(R.string.Ib)
        }

        MatchAvgGameStatsItemType.TOTAL_RED_CARD -> {
            resourceManager.getString(R.string.O8)
        }

        MatchAvgGameStatsItemType.TOTAL_OFFSIDE -> {
            resourceManager.getString(R.string.z6)
        }

        MatchAvgGameStatsItemType.FK_FOUL_LOST -> {
            resourceManager.getString(R.string.v3)
        }

        MatchAvgGameStatsItemType.TOTAL_SCORING_ATT -> {
            resourceManager.getString(R.string.J9)
        }

        MatchAvgGameStatsItemType.ON_TARGET_SCORING_ATT -> {
            resourceManager.getString(R.string.L9)
        }

        MatchAvgGameStatsItemType.POSSESSION_PERCENTAGE -> {
            resourceManager.getString(R.string.n8)
        }

        MatchAvgGameStatsItemType.CORNER_TAKEN -> {
            resourceManager.getString(R.string.L1)
        }
    }

    /**
     * Card and foul-style counts rank lower as better. The else branch means any new stat type
     * counts as higher-is-better unless it is listed here.
     */
    private fun isHigherBetter(statType: MatchAvgGameStatsItemType): Boolean = when (statType) {
        MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD -> {
            false
        }

        MatchAvgGameStatsItemType.TOTAL_RED_CARD -> {
            false
        }

        MatchAvgGameStatsItemType.TOTAL_OFFSIDE -> {
            false
        }

        MatchAvgGameStatsItemType.FK_FOUL_LOST -> {
            false
        }

        else -> {
            true
        }
    }

    /**
     * hasThreeStatTypes is checked first because it implies hasTwoStatTypes.
     */
    private fun buildButtons(
        hasThreeStatTypes: Boolean,
        hasTwoStatTypes: Boolean,
        selectedButtonType: MatchAvgGameStatsButtonType?,
    ): List<Any> = when {
        hasThreeStatTypes -> listOf(
            buildThreeButtons(
                selectedButtonType = selectedButtonType,
            ),
        )

        hasTwoStatTypes -> listOf(
            buildTwoButtons(
                selectedButtonType = selectedButtonType,
            ),
        )

        else -> emptyList()
    }

    /**
     * The defaults are ten matches when three periods exist, five when two exist, and the season
     * otherwise. Each default is always one of the buttons that buildButtons will show.
     */
    private fun selectButtonType(
        hasThreeStatTypes: Boolean,
        hasTwoStatTypes: Boolean,
    ): MatchAvgGameStatsButtonType {
        return when {
            hasThreeStatTypes -> MatchAvgGameStatsButtonType.TEN_MATCHES
            hasTwoStatTypes -> MatchAvgGameStatsButtonType.FIVE_MATCHES
            else -> MatchAvgGameStatsButtonType.SEASON
        }
    }

    /**
     * This model stores the selection as a position. The index must match the button order below:
     * 0 is ten matches, 1 is five, 2 is the season.
     */
    private fun buildThreeButtons(
        selectedButtonType: MatchAvgGameStatsButtonType?,
    ) = MatchAvgGameStatsThreeButtonsUIModel(
        id = "match_avg_game_stats_three_buttons_item_id",
        selectedButtonIndex = when (selectedButtonType) {
            MatchAvgGameStatsButtonType.TEN_MATCHES -> 0
            MatchAvgGameStatsButtonType.FIVE_MATCHES -> 1
            MatchAvgGameStatsButtonType.SEASON -> 2
            null -> 0
        },
        firstButton = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.TEN_MATCHES,
            name = resourceManager.getQuantityString(
                R.plurals.e,
                10,
                10,
            ),
        ),
        secondButton = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.FIVE_MATCHES,
            name = resourceManager.getQuantityString(
                R.plurals.e,
                5,
                5,
            ),
        ),
        thirdButton = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.SEASON,
            name = resourceManager.getString(R.string.A9),
        ),
    )

    /**
     * Unlike the three-button model, this one stores the selected type itself rather than an
     * index, and falls back to FIVE_MATCHES.
     */
    private fun buildTwoButtons(
        selectedButtonType: MatchAvgGameStatsButtonType?,
    ) = MatchAvgGameStatsTwoButtonsUIModel(
        id = "match_avg_game_stats_three_buttons_item_id",
        selectedButtonType = selectedButtonType ?: MatchAvgGameStatsButtonType.FIVE_MATCHES,
        firstButton = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.FIVE_MATCHES,
            name = resourceManager.getQuantityString(
                R.plurals.e,
                5,
                5,
            ),
        ),
        secondButton = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.SEASON,
            name = resourceManager.getString(R.string.A9),
        ),
    )
}
