/*
 * When the permanent-ban intent fails, sends the ShowRetry side effect through the posts feed's
 * Orbit syntax. The screen then reacts by offering a retry.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

/** Error handler of the permanent-ban intent: posts the retry effect. */
internal class PermanentBanClickAction(
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
) {

    suspend operator fun invoke(throwable: Throwable) {
        syntax.postSideEffect(ScreenEffect.ShowRetry)
    }
}
