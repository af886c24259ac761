/*
 * Builds the rows of a goals-per-interval widget: a spacer, a title with the season name, a team
 * chooser and one widget holding two bar graphs, goals scored and goals conceded, for the selected
 * team. The away team's stats are used only when the selected id equals the away id; otherwise the
 * home stats are shown, which agrees with the chooser marking the home team when the selection is
 * empty. Each stat item becomes one bar labelled with its minute range, and each graph carries its
 * largest value. A null model gives an empty list.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchTeamGoalsPerQuarterItemModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamGoalsPerQuarterType
import com.valvorix.common.common_models.domain.match_new.MatchTeamsGoalsPerQuarterModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchTeamsGoalsPerQuarterMapper(private val resourceManager: ResourceManager) {

    fun mapTeamsGoalsPerQuarter(
        model: MatchTeamsGoalsPerQuarterModel?,
        selectedTeamId: String
    ): List<@JvmSuppressWildcards Any> =
        model?.let {
            buildList {
                add(VerticalSpaceUIModel(id = "match_teams_goals_per_quarter_teams_top_space_id", sizeDp = 8))
                add(MatchWidgetTitleUIModel(resourceManager.getString(R.string.W3, model.teamSeasonName)))
                add(
                    MatchTeamsGoalsPerQuarterTeamsUIModel(
                        id = "match_teams_goals_per_quarter_teams $selectedTeamId",
                        title = "${model.homeTeamInfo.name} vs ${model.awayTeamInfo.name}",
                        homeTeamId = model.homeTeamInfo.id,
                        homeTeamLogo = model.homeTeamInfo.logo,
                        homeTeamName = model.homeTeamInfo.name,
                        awayTeamId = model.awayTeamInfo.id,
                        awayTeamLogo = model.awayTeamInfo.logo,
                        awayTeamName = model.awayTeamInfo.name,
                        selectedTeamId = selectedTeamId.ifEmpty { model.homeTeamInfo.id },
                        backgroundMainType = BackgroundMainType.FLAT
                    )
                )
                // Stats arrive as groups, and flatMap merges all their items into one list in
                // order, so a bar can come from any group.
                val stats = (if (selectedTeamId == model.awayTeamInfo.id) model.awayStats else model.homeStats).flatMap { it.items }
                // Both graphs are built from the same flattened list, so the scored and conceded
                // graphs have the same bars in the same order.
                val scoredItems = stats.buildScoredQuarterItems()
                val concededItems = stats.buildConcededQuarterItems()
                add(
                    MatchTeamsGoalsPerQuarterWidgetUIModel(
                        id = "match_teams_goals_per_quarter_widget $selectedTeamId",
                        scoredGoals = scoredItems.buildQuarterGraph(),
                        concededGoals = concededItems.buildQuarterGraph()
                    )
                )
            }
        }.orEmpty()

    /**
     * Zero-goal intervals keep their entry but hide the bar, and only the final element is flagged
     * as the last interval, whatever its type.
     */
    private fun List<MatchTeamGoalsPerQuarterItemModel>.buildScoredQuarterItems(): List<MatchTeamsGoalsPerQuarterUIModel> =
        mapIndexed { index, it ->
            val time = it.quarter.quarterTime()
            MatchTeamsGoalsPerQuarterUIModel(
                id = it.quarter.name,
                quarterStart = time.first,
                quarterEnd = time.second,
                value = it.scored,
                showBar = it.scored > 0,
                lastQuarter = index == lastIndex
            )
        }

    /**
     * Mirrors the scored builder but reads the conceded count for the value and for the bar's
     * visibility.
     */
    private fun List<MatchTeamGoalsPerQuarterItemModel>.buildConcededQuarterItems(): List<MatchTeamsGoalsPerQuarterUIModel> =
        mapIndexed { index, it ->
            val time = it.quarter.quarterTime()
            MatchTeamsGoalsPerQuarterUIModel(
                id = it.quarter.name,
                quarterStart = time.first,
                quarterEnd = time.second,
                value = it.conceded,
                showBar = it.conceded > 0,
                lastQuarter = index == lastIndex
            )
        }

    /**
     * Each interval covers 15 minutes, from 0–15 up to 75–90, and the remaining time is labelled
     * from "90" to "90+".
     */
    private fun MatchTeamGoalsPerQuarterType.quarterTime(): Pair<String, String> =
        when (this) {
            MatchTeamGoalsPerQuarterType.FIRST_QUARTER -> "0" to "15"
            MatchTeamGoalsPerQuarterType.SECOND_QUARTER -> "15" to "30"
            MatchTeamGoalsPerQuarterType.THIRD_QUARTER -> "30" to "45"
            MatchTeamGoalsPerQuarterType.FOURTH_QUARTER -> "45" to "60"
            MatchTeamGoalsPerQuarterType.FIFTH_QUARTER -> "60" to "75"
            MatchTeamGoalsPerQuarterType.SIXTH_QUARTER -> "75" to "90"
            MatchTeamGoalsPerQuarterType.REMAINING_QUARTERS -> "90" to "90+"
        }

    /**
     * maxValue is the largest bar value, for example 5 for values 0, 2 and 5; the fallback of 1
     * applies only to an empty list, so all-zero values give 0.
     */
    private fun List<MatchTeamsGoalsPerQuarterUIModel>.buildQuarterGraph(): MatchTeamsGoalsPerQuarterItemUIModel = MatchTeamsGoalsPerQuarterItemUIModel(maxValue = maxOfOrNull { it.value } ?: 1, quarters = this)
}
