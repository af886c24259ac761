/*
 * Leaves comment-editing mode by resetting the edit fields through the shared state reducer, then
 * emitting a cancel side effect to the screen.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.editCommentCancel(
    model: DiscussionViewModel,
    error: Throwable,
) {
    reduce { model.discussionStateReducer.resetEditComment(state) }
    // Sent only after the reduce step has applied the reset.
    postSideEffect(DiscussionEvent.CancelEvent)
}
