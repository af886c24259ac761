/*
 * Removes the current user's deleted comment from screen state once the delete returns, by running
 * a reducer for the held id in the held Orbit context.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteCurrentUserCommentAction(
    private val context: Syntax<DiscussionScreenState, DiscussionEvent>,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    /**
     * The Unit argument is ignored, so the removal depends only on the id given at construction.
     */
    suspend fun runDeleteCurrentUserComment(unit: Unit) {
        context.reduce { DeleteCurrentUserCommentReducer(viewModel, id).reduceDeleteCurrentUserComment(this) }
    }
}
