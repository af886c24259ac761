package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Builds state from the national-team list in the data holder, read when Orbit runs this reducer
 * rather than when it is created.
 */
internal class ReduceNationalTeam(
    private val viewModel: SelectedTournamentsGroupViewModel,
) : ((IntentContext<SelectedTournamentGroupState>) -> SelectedTournamentGroupState) {
    override fun invoke(context: IntentContext<SelectedTournamentGroupState>): SelectedTournamentGroupState {
        return viewModel.reducer.withItems(
            context.state,
            viewModel.tournamentsDataHolder.nationalTeam,
        )
    }
}
