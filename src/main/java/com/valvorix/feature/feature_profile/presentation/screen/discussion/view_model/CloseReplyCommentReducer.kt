/*
 * Computes the discussion state after the reply comment is closed, by passing the current state
 * straight to the view model's shared state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CloseReplyCommentReducer(
    private val viewModel: DiscussionViewModel,
) {

    /**
     * Returns whatever closeReplyComment builds from the current state, with no change of its own.
     */
    fun reduceCloseReplyComment(scope: IntentContext<DiscussionScreenState>) =
        viewModel.discussionStateReducer.closeReplyComment(
            scope.state,
        )
}
