/*
 * Collects feed states produced while more items load, and makes each one the screen state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreItemsCollector(
    private val context: Syntax<PostsFeedState, ScreenEffect>
) : FlowCollector<PostsFeedState> {
    override suspend fun emit(value: PostsFeedState) {
        context.reduce { value }
        // The state is reduced first, so the login dialog effect is posted only after the screen
        // already shows the state that needs a login.
        if (value.requiresLogin()) {
            context.postSideEffect(ScreenEffect.ShowLoginDialog)
        }
    }
}
