/*
 * Builds a rank-history chart model for a team in one tournament from its final domestic
 * positions. map returns null when there are no domestic results. Otherwise buildRankChart keeps
 * results from the recent window, finds the best and worst positions, and walks each year of the
 * window, emitting a point per year with a result and an empty point for missing years. All
 * tournaments are passed through for selection.
 */
package com.valvorix.common.common_ui.presentation.mapper.team_result_position

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

class TeamResultPositionMapper(private val dateTimeUIUtils: DateTimeUIUtils) {

    fun map(
        teamRank: TeamRanksInTournamentModel,
        tournament: SeasonTournament,
        allTournaments: List<SeasonTournament>
    ): TeamRankInTournamentUIModel? =
        if (teamRank.resultsInDomestic.isNotEmpty()) {
            buildRankChart(teamRank.resultsInDomestic, tournament, allTournaments)
        } else {
            null
        }

    private fun buildRankChart(
        resultInDomestic: List<TeamRanksInTournamentModel.FinalPosition>,
        tournament: SeasonTournament,
        tournaments: List<SeasonTournament>,
    ): TeamRankInTournamentUIModel {
        val currentYear = dateTimeUIUtils.getCurrentYear()
        // The window spans DEFAULT_COUNT + 1 years, because the loop below includes both ends.
        val startCountYear = currentYear - DEFAULT_COUNT
        val filteredResultsByYear = resultInDomestic.filter { it.year >= startCountYear }

        // Lower position numbers are better, so the best result is the minimum; with no results in
        // the window both best and worst fall back to 0.
        val bestResult = filteredResultsByYear.minOfOrNull { it.position } ?: 0
        val worstResult = filteredResultsByYear.maxOfOrNull { it.position } ?: 0

        // If two results share a year, the one later in the list wins.
        val mapFinalPositions = filteredResultsByYear.associateBy { it.year }

        val rankChartDataPoints = mutableListOf<TeamRankInTournamentUIModel.Point>()

        for (year in startCountYear..currentYear) {
            // Consecutive years without a result collapse into a single gap point
            mapFinalPositions[year]?.let {
                rankChartDataPoints.add(element = it.toDataPoint(bestResult))
            } ?: run {
                // If the first year of the window has no result, the list starts with an empty
                // point, and a window with no results at all becomes a single empty point.
                if (rankChartDataPoints.lastOrNull() !is TeamRankInTournamentUIModel.DataPoint.EmptyPoint) {
                    rankChartDataPoints.add(element = TeamRankInTournamentUIModel.DataPoint.EmptyPoint)
                }
            }
        }

        // Positions 3, 5 and 7 give 7 - 3 = 4, the same as the largest verticalPosition produced
        // by toDataPoint.
        val height = worstResult - bestResult

        return TeamRankInTournamentUIModel(
            id = TEAM_RANK_IN_TOURNAMENT_WIDGET_ITEM_ID,
            selectedTournamentId = tournament.id,
            selectedTournamentName = tournament.name,
            points = rankChartDataPoints,
            tournaments = tournaments.map { tr ->
                TeamRankInTournamentUIModel.Tournament(
                    id = tr.id,
                    name = tr.name
                )
            },
            hasGroupIndicator = false,
            positionsCount = height
        )
    }

    /**
     * verticalPosition is the distance from the best result in the window. Position 7 with best 3 gives 4.
     * The label keeps the real position.
     */
    private fun TeamRanksInTournamentModel.FinalPosition.toDataPoint(relativeBestResult: Int): TeamRankInTournamentUIModel.DataPoint =
        TeamRankInTournamentUIModel.DataPoint(
            verticalPosition = this.position - relativeBestResult,
            year = this.seasonName,
            type = TeamRankInTournamentUIModel.DataPoint.Type.TEXT,
            textValue = this.position.toString()
        )
}

// Number of years to look back from the current one
private const val DEFAULT_COUNT = 10
private const val TEAM_RANK_IN_TOURNAMENT_WIDGET_ITEM_ID = "team_rank_in_tournament_widget_item_id"
