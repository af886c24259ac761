/*
 * An Orbit reducer that sets the state's items from the int-club part of a
 * TournamentRecommendation. The recommendation is captured when the reducer is built and handed to
 * reducer.withItems when Orbit runs it.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceRecommendedIntClub(
    private val viewModel: SelectedTournamentsGroupViewModel,
    private val recommended: TournamentRecommendation,
) : ((IntentContext<SelectedTournamentGroupState>) -> SelectedTournamentGroupState) {
    override fun invoke(context: IntentContext<SelectedTournamentGroupState>): SelectedTournamentGroupState {
        return viewModel.reducer.withItems(
            context.state,
            recommended.intClub,
        )
    }
}
