/*
 * An Orbit reducer that returns the screen state with one comment added, by passing the current
 * state to the view model's postStateReducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class InsertCommentReducer(
    private val model: PostViewModel,
    private val data: CommentModel,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: IntentContext<ContentScreenState>): ContentScreenState =
        with(model.postStateReducer) {
            // insertComment does the actual insertion; this class only supplies the comment and
            // the latest state.
            insertComment(data, state.state)
        }
}
