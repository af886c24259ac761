/*
 * An Orbit reducer over SelectedTournamentsGroupState. It fills the state with the national-team
 * tournaments from the view model's tournamentsDataHolder, using reducer.withTournaments.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceNationalTeam(
    private val viewModel: SelectedTournamentsGroupViewModel,
) : ((IntentContext<SelectedTournamentsGroupState>) -> SelectedTournamentsGroupState) {
    override fun invoke(context: IntentContext<SelectedTournamentsGroupState>): SelectedTournamentsGroupState {
        return viewModel.reducer.withTournaments(
            context.state,
            viewModel.tournamentsDataHolder.getNationalTeamTournaments(),
        )
    }
}
