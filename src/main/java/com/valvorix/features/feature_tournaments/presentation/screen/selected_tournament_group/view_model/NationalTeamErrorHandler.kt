/*
 * Handles a failed national-team load inside an Orbit intent. It reduces the state with
 * ReduceClearNationalTeam, which calls the same reducer.clearTeam that the int-club error path
 * uses.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.Syntax

internal class NationalTeamErrorHandler(
    private val intent: Syntax<SelectedTournamentGroupState, Nothing>,
    private val viewModel: SelectedTournamentsGroupViewModel,
) {
    suspend operator fun invoke(e: Throwable) {
        val reducer = ReduceClearNationalTeam(viewModel)
        // Here too the reduce call suspends, so the handler itself must be invoked from a
        // coroutine.
        intent.reduce(reducer)
    }
}
