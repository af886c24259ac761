/*
 * Turns the two teams' recent-match data into the flat row list of a "last five matches" card: a
 * top spacer, a title, a team chooser and, when the chosen team has past matches, one results row.
 * The selected team id picks which team's history is shown. The private extension helpers turn
 * each past match into a row with a formatted date, each side's score and an optional penalty
 * label. A null input gives an empty list, so the card is left out.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchLastFiveModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamsLastFiveModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLastFiveTeamsChooserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveResultsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class LastFiveMatchesMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter
) {
    fun mapLastFiveMatches(
        teams: MatchTeamsLastFiveModel?,
        selectedTeamId: String
    ): List<@JvmSuppressWildcards Any> =
        teams?.let {
            // Only an exact match with the home team id selects the home history, so any other id,
            // including an empty or unknown one, shows the away team's matches.
            val lastMatches = if (selectedTeamId == teams.homeTeam.id) teams.homeTeamLastMatches else teams.awayTeamLastMatches
            // The matches are mapped before the list is built because their emptiness decides the
            // chooser's background and whether the results row exists.
            val matches = lastMatches.mapMatches()
            buildList {
                add(VerticalSpaceUIModel(id = "teams_last_five_block_top_space_item_id", height = 16))
                add(
                    MatchWidgetTitleUIModel(
                        title = resourceManager.getString(R.string.sa),
                        backgroundMainType = BackgroundMainType.TOP_ROUNDED
                    )
                )
                // When there are no matches the chooser closes the card itself. The results row is
                // added as BOTTOM_ROUNDED only when there are matches.
                add(
                    MatchLastFiveTeamsChooserUIModel(
                        id = "last_five_teams_chooser_item_id $selectedTeamId",
                        homeTeamLogo = teams.homeTeam.logo,
                        homeTeamName = teams.homeTeam.name,
                        homeTeamId = teams.homeTeam.id,
                        awayTeamLogo = teams.awayTeam.logo,
                        awayTeamName = teams.awayTeam.name,
                        awayTeamId = teams.awayTeam.id,
                        selectedTeamId = selectedTeamId,
                        backgroundMainType = if (matches.isEmpty()) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                    )
                )
                // Because of this check the results row closes the card only when it is present,
                // which pairs with the chooser's background choice above.
                if (matches.isNotEmpty()) add(
                    MatchTeamLastFiveResultsUIModel(
                        "last_five_matches_item_id",
                        lastMatches.map {
                            // Null results are dropped rather than kept in place, so this list can
                            // be shorter than the match list: five matches with one missing result
                            // give four results and five match rows.
                            it.result
                        }.filterNotNull(),
                        matches,
                        BackgroundMainType.BOTTOM_ROUNDED
                    )
                )
            }
        }.orEmpty()

    private fun List<MatchLastFiveModel>.mapMatches(): List<MatchTeamLastFiveMatchUIModel> =
        map {
            MatchTeamLastFiveMatchUIModel(
                id = it.id,
                time = dateFormat.format(it.startTime, "d MMM yyyy"),
                homeTeam = it.homeTeam.mapTeam(),
                awayTeam = it.awayTeam.mapTeam(),
                score = it.formatScore()
            )
        }

    /**
     * Yields only the penalty text, filled from both teams' penalty scores; regular scores are
     * carried on each team row instead, and a match without penalties gets an empty string.
     */
    private fun MatchLastFiveModel.formatScore(): String =
        if (hadPenalties) {
            resourceManager.getString(R.string.Y7, homeTeam.penaltyScore, awayTeam.penaltyScore)
        } else {
            ""
        }

    /**
     * The regular score is turned into text here with toString, so the row model holds it as a
     * string.
     */
    private fun MatchTeamModel.mapTeam(): MatchTeamLastFiveUIModel = MatchTeamLastFiveUIModel(id, score.toString(), logo, name)
}
