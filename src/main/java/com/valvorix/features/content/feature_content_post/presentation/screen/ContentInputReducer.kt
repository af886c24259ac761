/*
 * Reducer that returns the post state reducer's updateInputText result for the stored text and the
 * state current at reduce time.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class ContentInputReducer(
    private val viewModel: PostViewModel,
    private val content: String,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * The text is captured when the reducer is built; the state is read only when Orbit runs it.
     */
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return viewModel.getPostStateReducer().updateInputText(scope.state, content)
    }
}
