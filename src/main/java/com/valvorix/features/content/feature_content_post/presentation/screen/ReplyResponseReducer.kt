/*
 * Returns the current screen state with the given comment set as the selected one, by delegating
 * to the view model's postStateReducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class ReplyResponseReducer(
    private val model: PostViewModel,
    private val comment: CommentModel,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * The state comes from the intent context, so the selection is applied to the latest state
     * rather than to one captured earlier.
     */
    override fun invoke(state: IntentContext<ContentScreenState>): ContentScreenState =
        model.postStateReducer.setSelectedComment(
            comment,
            state.state
        )
}
