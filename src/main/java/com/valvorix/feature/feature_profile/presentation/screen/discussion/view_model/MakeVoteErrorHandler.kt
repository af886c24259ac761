/*
 * Reports a failed vote on one comment. The stored commentId, the throwable and a literal false
 * are passed with the current state to discussionStateReducer.setVoteError, whose result replaces
 * the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class MakeVoteErrorHandler(
    private val model: DiscussionViewModel,
    private val scope: Syntax<DiscussionScreenState, DiscussionEvent>,
    private val commentId: String,
) {
    suspend fun invokeSuspendWith(e: Throwable) {
        scope.reduce { model.discussionStateReducer.setVoteError(state, false, e, commentId) }
    }
}
