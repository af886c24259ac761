/*
 * Packages the favorite-marking state change for one match as a reducer over an Orbit intent
 * context. It does no saving, only the state update.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class AddToFavoritesReducer(
    private val viewModel: MainFeedViewModel,
    private val match: MatchTeaserUIModel,
) : (IntentContext<MainFeedState>) -> MainFeedState {

    /**
     * Passes only the match id on; the rest of the teaser model is not used here.
     */
    override fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        viewModel.stateReducer.reduceMatchAddedToFavorites(
            state = scope.state,
            id = match.matchId,
        )
}
