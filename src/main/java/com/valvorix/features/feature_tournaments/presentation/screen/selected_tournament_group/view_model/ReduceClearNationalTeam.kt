package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Clears through the same clearTeam call that the int-club clear uses.
 */
internal class ReduceClearNationalTeam(
    private val viewModel: SelectedTournamentsGroupViewModel,
) : ((SimpleContext<SelectedTournamentGroupState>) -> SelectedTournamentGroupState) {
    override fun invoke(context: SimpleContext<SelectedTournamentGroupState>): SelectedTournamentGroupState {
        // Nothing here is specific to national teams.
        return viewModel.reducer.clearTeam(context.state)
    }
}
