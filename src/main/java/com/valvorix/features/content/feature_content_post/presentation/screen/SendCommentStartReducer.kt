package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Applies iterateBackward to the current state when sending starts; the failure reducer applies
 * the same step.
 */
class SendCommentStartReducer(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: SimpleContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            state.state.iterateBackward()
        }
}
