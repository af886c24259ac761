/*
 * Reports the last read comment time for the view model's current thread, using the time the
 * caller passes in rather than the clock.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentReadAction(
    private val time: Long,
    private val alreadyRead: Boolean?,
    private val viewModel: DiscussionViewModel,
) {

    /**
     * Sends only when time is positive and alreadyRead is exactly false, so a zero or negative
     * time, or a null flag, skips the call. For example, 1999 becomes 1 after the division.
     */
    suspend fun runCommentRead(context: Syntax<DiscussionScreenState, DiscussionEvent>) {
        if (time > 0L && alreadyRead == false) {
            viewModel.sendLastCommentReadInteractor.execute(
                threadId = viewModel.threadId,
                // milliseconds to seconds
                unixTime = time / 1000,
            )
        }
    }
}
