package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Adds the sent comment to the state; the comment is fixed at construction, the state is read at
 * reduce time.
 */
class InsertCommentReducer(
    private val model: PostViewModel,
    private val data: CommentModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: SimpleContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            insertComment(data, state.state)
        }
}
