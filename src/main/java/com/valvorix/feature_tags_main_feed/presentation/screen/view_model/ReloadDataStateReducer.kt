/*
 * Orbit reducer that passes the current state and the favorite-match list to
 * stateReducer.applyFavoriteMatchesInfo on the view model. It returns that result as the new
 * state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReloadDataStateReducer(
    private val viewModel: MainFeedViewModel,
    private val info: List<FavoriteMatchDataModel>,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * scope.state is read only when reduce runs, so changes made earlier in the same intent are
     * already included.
     */
    override operator fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        viewModel.stateReducer.applyFavoriteMatchesInfo(scope.state, info)
}
