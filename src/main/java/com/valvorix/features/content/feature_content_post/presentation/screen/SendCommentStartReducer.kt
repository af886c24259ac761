/*
 * Applies postStateReducer's iterateBackward extension to the current screen state and returns the
 * result, with a body identical to SendCommentFailureReducer's.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class SendCommentStartReducer(
    private val model: PostViewModel,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: IntentContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            state.state.iterateBackward()
        }
}
