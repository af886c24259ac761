/*
 * This reducer applies postStateReducer's iterateBackwardCopy to the current screen state and
 * returns the result, while the start and failure reducers call iterateBackward.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class SendCommentCopyReducer(
    private val model: PostViewModel,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: IntentContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            state.state.iterateBackwardCopy()
        }
}
