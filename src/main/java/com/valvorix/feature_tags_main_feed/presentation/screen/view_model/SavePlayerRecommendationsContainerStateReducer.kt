package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Stores the player recommendations container's layout state. A null layoutState is handed to the
 * state reducer as is.
 */
internal class SavePlayerRecommendationsContainerStateReducer(
    private val viewModel: MainFeedViewModel,
    private val layoutState: Parcelable?,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    override operator fun invoke(scope: SimpleContext<MainFeedState>): MainFeedState =
        (viewModel.stateReducer.savePlayerRecommendationsContainerLayoutState(scope.state, layoutState))
}
