/*
 * An Orbit reducer that returns the view model reducer's clearTournaments result for the current
 * state. It implements the reduce function type, so an instance can be passed directly to
 * Syntax.reduce.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceClearTournaments(
    private val viewModel: SelectedTournamentsGroupViewModel
) : ((IntentContext<SelectedTournamentGroupState>) -> SelectedTournamentGroupState) {
    override fun invoke(context: IntentContext<SelectedTournamentGroupState>): SelectedTournamentGroupState {
        // It carries no data of its own, so the result is decided entirely by the state Orbit
        // passes in.
        return viewModel.reducer.clearTournaments(context.state)
    }
}
