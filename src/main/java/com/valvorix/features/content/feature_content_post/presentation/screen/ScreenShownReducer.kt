package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Recomputes the send button from the current state each time the screen is shown.
 */
class ScreenShownReducer(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: SimpleContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            state.state.refreshSendButton()
        }
}
