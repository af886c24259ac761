/*
 * Chooses which delete path to start for a comment, based on whether the caller marked it as the
 * current user's.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteCommentAction(
    private val currentUserComment: Boolean,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    /**
     * The context parameter is unused. Only the id reaches the chosen view model method, which
     * handles everything after that. A wrong currentUserComment flag sends the id down the other
     * path.
     */
    suspend fun runDeleteComment(context: Syntax<DiscussionScreenState, DiscussionEvent>) {
        if (currentUserComment) {
            viewModel.deleteCurrentUserComment(id)
        } else {
            viewModel.deleteAnotherUserComment(id)
        }
    }
}
