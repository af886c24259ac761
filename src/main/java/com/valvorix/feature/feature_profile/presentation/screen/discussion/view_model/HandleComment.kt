/*
 * Adds a received comment to the discussion state within an Orbit intent, posting StartEvent
 * before the reducer runs.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DiscussionViewModel.handleComment(
    context: Syntax<DiscussionScreenState, DiscussionEvent>,
    comment: CommentModel,
): Unit = with(context) {
    // StartEvent is posted before reduce, so it is sent before the comment is added to state.
    postSideEffect(DiscussionEvent.StartEvent)
    reduce {
        discussionStateReducer.addComment(comment, state = state)
    }
}
