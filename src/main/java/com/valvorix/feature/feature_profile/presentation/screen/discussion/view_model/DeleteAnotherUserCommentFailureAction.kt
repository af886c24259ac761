/*
 * Handles a failed delete of another user's comment by posting a retry event as an Orbit side
 * effect for the screen to react to.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteAnotherUserCommentFailureAction(
    private val context: Syntax<DiscussionScreenState, DiscussionEvent>,
) {

    /**
     * The throwable is not inspected, so every failure maps to the same event and state is left
     * unchanged.
     */
    suspend fun runDeleteAnotherUserCommentFailure(e: Throwable) {
        context.postSideEffect(DiscussionEvent.RetryEvent)
    }
}
