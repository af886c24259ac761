/*
 * Applies the edit-comment reduction and then signals StartEvent to the screen.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.editCommentSendAndStart(
    model: DiscussionViewModel,
) {
    // A new EditCommentReducer wraps the view model on each call, and its method reference serves
    // directly as the reduce lambda.
    reduce(EditCommentReducer(model)::reduceEditComment)
    postSideEffect(DiscussionEvent.StartEvent)
}
