/*
 * Records a failed "load more" request for thread comments. The throwable and the current state go
 * to discussionStateReducer.setLoadMoreError inside reduce, and its result becomes the screen
 * state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreThreadCommentsErrorHandler(
    private val model: DiscussionViewModel,
    private val scope: Syntax<DiscussionScreenState, DiscussionEvent>,
) {
    suspend fun invokeSuspendWith(error: Throwable) {
        scope.reduce {
            model.discussionStateReducer.setLoadMoreError(state, error)
        }
    }
}
