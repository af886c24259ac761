/*
 * This reducer recomputes the send-button part of the screen state by calling postStateReducer's
 * refreshSendButton extension on the current state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class ScreenShownReducer(
    private val model: PostViewModel,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: IntentContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            state.state.refreshSendButton()
        }
}
