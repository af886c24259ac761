/*
 * Saves a match teaser as a favorite match. Only after the save succeeds does it mark the match as
 * a favorite in screen state and send a named event. It runs as an Orbit Syntax extension, so it
 * must be called inside an intent, where reduce and state are available.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AddToFavoritesAction(
    private val match: MatchTeaserUIModel,
    private val viewModel: ClubMatchesViewModel
) {
    suspend fun Syntax<ClubMatchesScreenState, *>.invoke() {
        // The same model object is both saved and sent as the event payload, so listeners get
        // exactly what was stored.
        val favoriteMatchDataModel = FavoriteMatchDataModel(
            matchId = match.matchId,
            time = match.timeMs
        )
        val result = viewModel.saveFavoriteMatchesInfoInteractor.save(favoriteMatchDataModel)
        // A failed save leaves state unchanged and sends no event.
        result.onSuccessSuspend {
            reduce {
                viewModel.screenStateReducer.addFavorite(
                    state = state,
                    matchId = match.matchId
                )
            }
            viewModel.eventMediator.sendEvent(
                NamedEvent(
                    name = "match_added_to_favorite",
                    data = favoriteMatchDataModel
                )
            )
        }
    }
}
