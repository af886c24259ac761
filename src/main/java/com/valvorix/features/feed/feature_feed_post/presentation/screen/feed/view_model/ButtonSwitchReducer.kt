/*
 * Builds an Orbit reduce function that switches the feed's selected button.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ButtonSwitchReducer(
    private val viewModel: PostsFeedViewModel,
    private val button: Any?,
) : (IntentContext<PostsFeedState>) -> PostsFeedState {
    override fun invoke(reduceScope: IntentContext<PostsFeedState>): PostsFeedState {
        // The untyped button is cast with identity<ButtonCategory>() and applied to the current
        // state by the shared state reducer. Its result becomes the new screen state.
        return viewModel.stateReducer.applySelectedButton(reduceScope.state, button.identity<ButtonCategory>())
    }
}
