package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Applies the post state reducer's markCommentDeleted for this id to the state current at reduce
 * time.
 */
class ExpandParentCommentReducer(
    private val viewModel: PostViewModel,
    private val id: String,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return viewModel.getPostStateReducer().markCommentDeleted(id, scope.state)
    }
}
