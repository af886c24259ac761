/*
 * Orbit reducer that stores a saved layout state for the player-recommendations container. It
 * calls stateReducer.savePlayerRecommendationsContainerLayoutState with the current state and
 * returns the result.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SavePlayerRecommendationsContainerStateReducer(
    private val viewModel: MainFeedViewModel,
    private val layoutState: Parcelable?,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * A null layoutState is forwarded as is, with no separate handling here.
     */
    override operator fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        (viewModel.stateReducer.savePlayerRecommendationsContainerLayoutState(scope.state, layoutState))
}
