/*
 * Receives a loaded tournament list inside an Orbit intent and turns it into state: it wraps the
 * list in ReduceTournaments and reduces, so the list becomes the state's items through
 * reducer.withItems.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.syntax.Syntax

internal class TournamentsLoadHandler(
    private val intent: Syntax<SelectedTournamentGroupState, Nothing>,
    private val viewModel: SelectedTournamentsGroupViewModel
){
    suspend operator fun invoke(list: List<CommonTournamentModel>) {
        val reducer = ReduceTournaments(viewModel, list)
        // The reduce call suspends, which is why invoke is a suspend operator and must run in the
        // intent's coroutine.
        intent.reduce(reducer)
    }
}
