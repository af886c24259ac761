/*
 * When the delete-post intent fails, sends the ShowRetry side effect through the posts feed's
 * Orbit syntax, so the screen can offer the user another attempt.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

/** Error handler of the delete-post intent: posts the retry effect. */
internal class DeleteUserPostClickAction(
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
) {

    suspend operator fun invoke(throwable: Throwable) {
        syntax.postSideEffect(ScreenEffect.ShowRetry)
    }
}
