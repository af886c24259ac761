/*
 * Reports a thread as read up to the present moment, but only when the caller says it has not been
 * read yet.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentParentReadAction(
    private val alreadyRead: Boolean?,
    private val viewModel: DiscussionViewModel,
    private val threadId: String,
) {

    /**
     * The Orbit context is not used. Both a null and a true alreadyRead skip the call. The time
     * sent is the device clock in whole seconds: for example, 12345 ms becomes 12, because integer
     * division drops the rest.
     */
    suspend fun runCommentParentRead(context: Syntax<DiscussionScreenState, DiscussionEvent>) {
        if (alreadyRead == false) {
            viewModel.sendLastCommentReadInteractor.execute(
                threadId = threadId,
                // milliseconds to seconds
                unixTime = System.currentTimeMillis() / 1000,
            )
        }
    }
}
