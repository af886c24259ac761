/*
 * Saves a match teaser as a favorite, and inside the save result's onSuccess block marks it in the
 * feed state and publishes a named event. Nothing is reduced or published outside that block.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun <SE : Any> Syntax<MainFeedState, SE>.addToFavoritesFor(
    viewModel: MainFeedViewModel,
    match: MatchTeaserUIModel,
) {
    // Keeps only the match id and event time; the same object is both saved and sent as the event
    // payload.
    val data = FavoriteMatchDataModel(
        matchId = match.matchId,
        eventTime = match.eventTime,
    )
    viewModel.saveFavoriteMatchesInfoInteractor.save(
        params = data,
    ).onSuccess {
        reduce {
            viewModel.stateReducer.reduceMatchAddedToFavorites(
                state = state,
                id = match.matchId,
            )
        }
        // Runs after the reduce call returns, so the state already shows the match as favorite
        // when the event goes out.
        viewModel.eventMediator.publishNamedEvent(
            namedEvent = NamedEvent(
                name = "match_added_to_favorite",
                genericT = data,
            ),
        )
    }
}
