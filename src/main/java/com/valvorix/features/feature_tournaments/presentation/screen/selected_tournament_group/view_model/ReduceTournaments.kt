/*
 * An Orbit reducer that places a fixed tournament list into the current state through
 * reducer.withItems. TournamentsLoadHandler builds it with a freshly loaded list, and the reducer
 * holds that list until Orbit runs it.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceTournaments(
    private val viewModel: SelectedTournamentsGroupViewModel,
    private val tournaments: List<CommonTournamentModel>,
) : ((IntentContext<SelectedTournamentGroupState>) -> SelectedTournamentGroupState) {
    override fun invoke(context: IntentContext<SelectedTournamentGroupState>): SelectedTournamentGroupState {
        return viewModel.reducer.withItems(
            context.state,
            tournaments,
        )
    }
}
