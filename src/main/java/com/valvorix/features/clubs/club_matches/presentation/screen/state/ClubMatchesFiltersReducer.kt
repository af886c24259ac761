/*
 * Pure functions that return updated copies of the screen state when the season or tournament
 * filter changes, keeping the match filters and table filters in step. Tournament lookups walk the
 * filters data: first the team season whose name equals the selected season name, then that
 * season's list of tournament seasons.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

internal class ClubMatchesFiltersReducer {
    /**
     * Choosing a season clears the tournament in both filter groups, so no tournament from the
     * previous season stays selected.
     */
    fun selectSeason(state: ClubMatchesScreenState, selectedSeasonName: String): ClubMatchesScreenState =
        state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                selectedTeamSeasonName = selectedSeasonName,
                selectedTournamentId = "",
            ),
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedSeasonName = selectedSeasonName,
                    selectedTournamentName = null,
                )
            ),
        )

    /**
     * If the filters data, the season name or the tournament season id finds no match, the
     * selected tournament id becomes an empty string.
     */
    fun selectTournamentSeason(
        state: ClubMatchesScreenState,
        tournamentSeasonId: String,
    ): ClubMatchesScreenState = state.withFilterSearch(
        selectedTournamentId = state.matchFiltersState.filtersData?.teamSeasons
            ?.firstOrNull { it.name == state.matchFiltersState.selectedTeamSeasonName }
            ?.seasons
            ?.firstOrNull { it.tournamentSeasonId == tournamentSeasonId }
            ?.tournamentId
            ?: ""
    )

    /**
     * Maps the selected tournament id to a tournament season id, then looks up its tournament name
     * in the flattened table seasons map. Any miss along that chain sets the name to empty.
     */
    fun selectCurrentSeason(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.withTableSeason(
            selectedTournamentName = state.matchFiltersState.filtersData?.teamSeasons
                ?.firstOrNull { it.name == state.matchFiltersState.selectedTeamSeasonName }
                ?.seasons
                ?.filter { it.tournamentId == state.matchFiltersState.selectedTournamentId }
                ?.firstOrNull { it.tournamentId == state.matchFiltersState.selectedTournamentId }
                ?.tournamentSeasonId
                ?.let { tournamentSeasonId ->
                    state.tableState.teamSeasonsAndTournaments?.values?.flatten()?.firstOrNull {
                        it.tournamentSeasonId == tournamentSeasonId
                    }?.tournamentName
                } ?: ""
        )

    private fun ClubMatchesScreenState.withTableSeason(selectedTournamentName: String) =
        copy(
            tableState = tableState.copy(
                tableFiltersState = tableState.tableFiltersState.copy(
                    selectedTournamentName = selectedTournamentName,
                )
            )
        )

    private fun ClubMatchesScreenState.withFilterSearch(selectedTournamentId: String) =
        copy(
            matchFiltersState = matchFiltersState.copy(
                selectedTournamentId = selectedTournamentId,
            )
        )
}
