/*
 * Applies a tournament recommendation to the int-club side of the screen. The view model first
 * stores the recommendation, and then an Orbit reduce replaces the state's items with
 * recommended.intClub through ReduceRecommendedIntClub.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.Syntax

internal class IntClubRecommendationHandler(
    private val intent: Syntax<SelectedTournamentGroupState, Nothing>,
    private val viewModel: SelectedTournamentsGroupViewModel,
) {
    suspend operator fun invoke(recommended: TournamentRecommendation) {
        // This runs before the reduce, so the view model already holds the recommendation by the
        // time the new state is set.
        viewModel.storeTournaments(recommended)
        val reducer = ReduceRecommendedIntClub(viewModel, recommended)
        intent.reduce(reducer)
    }
}
