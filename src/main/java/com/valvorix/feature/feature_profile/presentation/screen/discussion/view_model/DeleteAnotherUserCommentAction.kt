/*
 * Removes another user's comment from screen state after its delete returns, by running a fresh
 * reducer for the held id inside the held Orbit context.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteAnotherUserCommentAction(
    private val context: Syntax<DiscussionScreenState, DiscussionEvent>,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    /**
     * The value argument is ignored, so the comment is removed from state whatever it holds.
     */
    suspend fun runDeleteAnotherUserComment(value: Boolean) {
        context.reduce { DeleteAnotherUserCommentReducer(viewModel, id).reduceDeleteAnotherUserComment(this) }
    }
}
