/*
 * Builds the discussion state without the comment whose id it was created with, using the view
 * model's shared state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteAnotherUserCommentReducer(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    /**
     * Identical in effect to DeleteCurrentUserCommentReducer, since both call deleteComment with
     * the current state and the given id.
     */
    fun reduceDeleteAnotherUserComment(scope: IntentContext<DiscussionScreenState>) =
        viewModel.discussionStateReducer.deleteComment(
            oldState = scope.state,
            commentId = id,
        )
}
