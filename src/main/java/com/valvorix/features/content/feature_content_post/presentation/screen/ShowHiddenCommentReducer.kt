/*
 * Returns the state from the view model's postStateReducer.clearCommentState for the current
 * screen state and the given id, used as the reduce result.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ShowHiddenCommentReducer(private val viewModel: PostViewModel, private val id: String) {
    operator fun IntentContext<ContentScreenState>.invoke() = viewModel.postStateReducer.clearCommentState(state, id)
}
