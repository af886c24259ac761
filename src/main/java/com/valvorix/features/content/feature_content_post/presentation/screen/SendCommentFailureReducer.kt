/*
 * This reducer applies postStateReducer's iterateBackward to the current state, which is the same
 * call SendCommentStartReducer makes, so both steps change the state the same way.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class SendCommentFailureReducer(
    private val model: PostViewModel,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(it: IntentContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            it.state.iterateBackward()
        }
}
