/*
 * Returns the discussion state with the comment matching the given id removed, by delegating to
 * the view model's shared state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteCurrentUserCommentReducer(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    /**
     * Uses the scope's state as the base, so the result reflects the state at the moment reduce
     * runs.
     */
    fun reduceDeleteCurrentUserComment(scope: IntentContext<DiscussionScreenState>) =
        viewModel.discussionStateReducer.deleteComment(
            oldState = scope.state,
            commentId = id,
        )
}
