/*
 * Builds the statistics widget of a match screen as a list of UI items: a top spacer, a title, a
 * teams row with red and yellow card counts, one row per statistic, and, in compact mode, a
 * button. Each statistic row splits a bar between the home and away values and gets a localized
 * title and a formatted value. selectStats chooses between mapping every statistic and a compact
 * selection led by the main types. The background types make the block look framed: top-rounded
 * title, flat middle rows, and a bottom-rounded last row or button.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemType
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchStatisticsUIMapper(
    private val resourceManager: ResourceManager
) {

    private companion object {
        /**
         * The top spacer uses twice this value, 16.
         */
        const val ITEM_SPACING = 8
    }

    /**
     * These types lead the compact view. Their order in the output follows the input list, because
     * filter keeps the input order.
     */
    private val mainStatTypes = listOf(
        MatchStatisticsItemType.POSSESSION,
        MatchStatisticsItemType.SHOTS,
        MatchStatisticsItemType.SHOTS_ON_TARGET,
        MatchStatisticsItemType.FOULS
    )

    /**
     * Every enum constant maps to a string resource. The when is used as an expression, so it must
     * cover each constant, and a new type fails to compile until an entry is added here.
     */
    private fun getStatTitle(type: MatchStatisticsItemType) =
        resourceManager.getString(
            when (type) {
                MatchStatisticsItemType.POSSESSION -> R.string.n8
                MatchStatisticsItemType.SHOTS -> R.string.J9
                MatchStatisticsItemType.SHOTS_ON_TARGET -> R.string.L9
                MatchStatisticsItemType.SHOTS_OFF_TARGET -> R.string.K9
                MatchStatisticsItemType.CORNER_KICKS -> R.string.L1
                MatchStatisticsItemType.FOULS -> R.string.v3
                MatchStatisticsItemType.FOULS_KICKS -> R.string.y3
                MatchStatisticsItemType.OFFSIDE -> R.string.z6
                MatchStatisticsItemType.GOAL_KICKS -> R.string.G3
                MatchStatisticsItemType.OWN_GOALS -> R.string.Q7
                MatchStatisticsItemType.PENALTIES_SCORED -> R.string.V7
                MatchStatisticsItemType.MISSED_PENALTIES -> R.string.V5
                MatchStatisticsItemType.THROWING_BALL -> R.string.za
                MatchStatisticsItemType.YELLOW_CARDS -> R.string.Ib
                MatchStatisticsItemType.RED_CARDS -> R.string.O8
                MatchStatisticsItemType.SAVED -> R.string.t9
                MatchStatisticsItemType.SHOTS_BLOCKED -> R.string.s0
                MatchStatisticsItemType.PASS_ACCURACY -> R.string.S7
                MatchStatisticsItemType.TOTAL_PASS -> R.string.T7
                MatchStatisticsItemType.ATT_FASTBREAK -> R.string.M1
                MatchStatisticsItemType.BIG_CHANCE_CREATED -> R.string.J3
                MatchStatisticsItemType.BIG_CHANCE_SCORED -> R.string.K3
                MatchStatisticsItemType.TOTAL_ATT_ASSIST -> R.string.X0
                MatchStatisticsItemType.TOTAL_CROSS -> R.string.O1
            }
        )

    /**
     * Only possession and pass accuracy get a percent sign, so 55 becomes "55%"; every other type
     * is shown as the plain number.
     */
    private fun formatValue(value: Int, type: MatchStatisticsItemType): String {
        return when (type) {
            MatchStatisticsItemType.POSSESSION,
            MatchStatisticsItemType.PASS_ACCURACY -> "$value%"

            else -> value.toString()
        }
    }

    /**
     * isLast gives the row a bottom-rounded background so that it closes the widget.
     */
    private fun MatchStatisticsItemModel.toStatisticsItem(isLast: Boolean): MatchStatisticsItemUIModel {
        val firstStatProgress: Float
        val secondStatProgress: Float
        // both values zero: split the bar equally
        if (
            homeValue == 0 &&
            awayValue == 0
        ) {
            // Gives an even split instead of dividing by zero when both values are 0.
            firstStatProgress = 0.5f
            secondStatProgress = 0.5f
        } else {
            // Home 6 and away 2 give 6 / 8 = 0.75 and 0.25. The two progress values always add up
            // to 1.
            firstStatProgress = homeValue * 1f / (homeValue + awayValue)
            secondStatProgress = 1f - firstStatProgress
        }
        return MatchStatisticsItemUIModel(
            itemId = "match_statistics_widget_item ${statisticsType.name}",
            title = getStatTitle(statisticsType),
            firstValue = formatValue(homeValue, statisticsType),
            secondValue = formatValue(awayValue, statisticsType),
            firstStatProgress = firstStatProgress,
            secondStatProgress = secondStatProgress,
            backgroundType = if (isLast) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
        )
    }

    private fun List<MatchStatisticsItemModel>.mapAllItems(): List<MatchStatisticsItemUIModel> {
        // In full mode nothing follows the rows, so the last row gets the rounded bottom.
        return mapItems(list = this, addBottomBorder = true)
    }

    private fun List<MatchStatisticsItemModel>.mapItems(
        list: List<MatchStatisticsItemModel>,
        addBottomBorder: Boolean
    ): List<MatchStatisticsItemUIModel> {
        // Uses the list parameter rather than the receiver. With addBottomBorder false, every row
        // stays flat.
        return list.mapIndexed { index, item ->
            item.toStatisticsItem(isLast = addBottomBorder && index == list.lastIndex)
        }
    }

    private fun List<MatchStatisticsItemModel>.selectStats(
        allStats: Boolean
    ): List<MatchStatisticsItemUIModel> {
        return if (allStats) {
            mapAllItems()
        } else {
            // The main-type stats come first, and minus leaves the rest in input order. For
            // example, 3 main stats and 6 others give 3 + 2 = 5 rows. When the main stats already
            // number 5 or more, nothing is added.
            val itemsList = filter { mainStatTypes.contains(it.statisticsType) }.toMutableList()
            val items = minus(itemsList)
            // fill up to five items with the remaining statistics
            (5 - itemsList.size).takeIf { it > 0 }?.let { spaceLeft ->
                itemsList.addAll(items.take(spaceLeft))
            }
            mapItems(list = itemsList, addBottomBorder = false)
        }
    }

    /**
     * Returns an empty list when statistics is null or no rows are selected, so the whole widget
     * disappears. The card counts are read from the full list in both modes, and a missing card
     * type counts as 0.
     */
    fun mapStatisticsBlock(statistics: MatchStatisticsModel?, allStats: Boolean): List<Any> {
        if (statistics == null) return emptyList()
        val items = statistics.matchStatistics.selectStats(allStats)
        if (items.isEmpty()) return emptyList()
        val redCards = statistics.matchStatistics.find {
            it.statisticsType == MatchStatisticsItemType.RED_CARDS
        }
        val yellowCards = statistics.matchStatistics.find {
            it.statisticsType == MatchStatisticsItemType.YELLOW_CARDS
        }
        val listToReturn = mutableListOf<Any>(
            VerticalSpaceUIModel(
                id = "match_statistics_block_top_space_item_id",
                itemsSpaceHeight = ITEM_SPACING * 2
            ),
            MatchWidgetTitleUIModel(
                title = resourceManager.getString(R.string.ba),
                backgroundType = BackgroundMainType.TOP_ROUNDED
            ),
            MatchStatisticsTeamsUIModel(
                itemId = "match_statistics_widget_teams_item_id",
                homeLogo = statistics.homeTeam.logo,
                homeTitle = statistics.homeTeam.name,
                awayLogo = statistics.awayTeam.logo,
                awayTitle = statistics.awayTeam.name,
                homeWarningsRed = redCards?.homeValue ?: 0,
                homeWarningsYellow = yellowCards?.homeValue ?: 0,
                awayWarningsRed = redCards?.awayValue ?: 0,
                awayWarningsYellow = yellowCards?.awayValue ?: 0,
                backgroundType = BackgroundMainType.FLAT
            )
        ).apply {
            addAll(items)
            // Compact mode ends with a bottom-rounded button below the flat rows.
            if (!allStats) {
                add(
                    MatchWidgetButtonUIModel(
                        id = "match_statistics_widget_button",
                        title = resourceManager.getString(R.string.B3),
                        backgroundType = BackgroundMainType.BOTTOM_ROUNDED
                    )
                )
            }
        }
        return listToReturn
    }

}
