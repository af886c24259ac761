/*
 * Starts editing an existing comment: the reducer marks the comment with the given id as being
 * edited, and a SetInput side effect fills the input with its text.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.editCommentClick(
    text: String,
    model: DiscussionViewModel,
    id: String,
) {
    reduce { model.discussionStateReducer.setEditingComment(state, id) }
    postSideEffect(DiscussionEvent.SetInput(text))
}
