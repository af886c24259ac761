/*
 * An Orbit reducer that turns the current state into the view model reducer's clearTeam result.
 * Because it implements the function type that Syntax.reduce expects, IntClubErrorHandler can hand
 * an instance straight to reduce.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceClearIntClub(
    private val viewModel: SelectedTournamentsGroupViewModel,
) : ((IntentContext<SelectedTournamentGroupState>) -> SelectedTournamentGroupState) {
    override fun invoke(context: IntentContext<SelectedTournamentGroupState>): SelectedTournamentGroupState {
        // viewModel.reducer is looked up on each call, not captured when the object is built.
        return viewModel.reducer.clearTeam(context.state)
    }
}
