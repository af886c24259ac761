package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Opens the quoted parent of the response with this id in the state current at reduce time.
 */
class ExpandParentCommentReducer(
    private val viewModel: PostViewModel,
    private val id: String,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return scope.state.let { state -> state.copy(data = state.data.map { if (it is CommentResponseModel && it.id == id) it.copy(expanded = true) else it }) }
    }
}
