/*
 * Records a failure to load discussion comments by passing the error to the state reducer, which
 * builds the resulting error state; no side effect is posted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.loadDiscussionCommentsError(
    model: DiscussionViewModel,
    error: Throwable,
) {
    // Reads the intent's state, not the reducer's own snapshot
    reduce { model.discussionStateReducer.setCommentsError(this@loadDiscussionCommentsError.state, error) }
}
