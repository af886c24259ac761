/*
 * Handles a failed send: it first updates the state through SendCommentFailureReducer and then
 * posts a login-prompt effect.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class SendCommentFailureAction(
    private val model: PostViewModel,
    private val context: Syntax<ContentScreenState, PostEffect>,
) {
    /**
     * The error is never inspected, so every failure leads to the same state change and the same
     * prompt.
     */
    suspend fun invoke(error: Throwable) {
        context.reduce(
            SendCommentFailureReducer(
                model
            )
        )
        context.postSideEffect(PostEffect.ShowLoginPrompt)
    }
}
