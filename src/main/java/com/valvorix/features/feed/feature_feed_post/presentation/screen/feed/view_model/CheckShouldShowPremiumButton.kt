/*
 * Routes the premium-button visibility flag into the feed state through the view model's state
 * reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<PostsFeedState, ScreenEffect>.checkShouldShowPremiumButton(
    viewModel: PostsFeedViewModel,
    shouldShow: Boolean,
) {
    // How the flag maps onto state fields is decided by stateReducer, not here.
    reduce { viewModel.stateReducer.withShouldShowPremium(state, shouldShow) }
}
