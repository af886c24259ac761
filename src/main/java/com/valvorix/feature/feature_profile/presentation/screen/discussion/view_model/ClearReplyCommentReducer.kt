/*
 * Builds the discussion state with no reply comment set, by delegating to the view model's shared
 * state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ClearReplyCommentReducer(
    private val viewModel: DiscussionViewModel,
) {

    /**
     * Passing null content to setReplyComment is what clears the reply; the current state from the
     * Orbit reduce scope is the base.
     */
    fun reduceClearReplyComment(scope: IntentContext<DiscussionScreenState>) =
        viewModel.discussionStateReducer.setReplyComment(
            oldState = scope.state,
            content = null,
        )
}
