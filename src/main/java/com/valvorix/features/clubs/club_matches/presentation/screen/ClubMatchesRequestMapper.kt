/*
 * Turns the club matches screen state into a TeamMatchesIntent request. toNetworkRequest takes the
 * team id from objectId, the season ids from mapMatches and the result filter from
 * mapToMatchResultState, reading both from the filter state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TabMatchResult
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState

internal class ClubMatchesRequestMapper {

    /**
     * ALL maps to null, so the request carries a null result; LOST maps to LOSE.
     */
    private fun mapToMatchResultState(result: TabMatchResult): MatchResultState? {
        return when (result) {
            TabMatchResult.ALL -> null
            TabMatchResult.WIN -> MatchResultState.WIN
            TabMatchResult.LOST -> MatchResultState.LOSE
            TabMatchResult.DRAW -> MatchResultState.DRAW
        }
    }

    private fun mapMatches(filtersState: TeamMatchesFiltersState): List<String> {
        return with(filtersState) {
            // Picks the container whose name equals selectedTeamSeasonName, else the first one; it
            // is null only if filtersData or teamSeasons is null or the list is empty.
            val seasonContainer = filtersData?.teamSeasons?.find { seasonContainer ->
                seasonContainer.name == filtersState.selectedTeamSeasonName
            } ?: filtersData?.teamSeasons?.firstOrNull()

            when {
                seasonContainer == null -> listOf()
                // An empty tournament id keeps all seasons. For example, a container with seasons
                // of tournaments A and B, with A selected, yields only A's tournamentSeasonIds.
                selectedTournamentId.isEmpty() -> {
                    seasonContainer.seasons.map { it.tournamentSeasonId }
                }

                else -> {
                    seasonContainer.seasons
                        .filter { it.tournamentId == selectedTournamentId }
                        .map { it.tournamentSeasonId }
                }
            }
        }
    }

    fun toNetworkRequest(state: ClubMatchesScreenState): TeamMatchesIntent {
        return TeamMatchesIntent(
            seasonsIds = mapMatches(state.matchFiltersState),
            teamId = state.objectId,
            result = mapToMatchResultState(state.matchFiltersState.tabMatchResultFilter)
        )
    }
}
