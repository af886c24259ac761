/*
 * Handles a successful page of thread comments. It first stores the page's pagination cursor on
 * the view model, then appends the comments to the current state through discussionStateReducer
 * inside reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreThreadCommentsResultHandler(
    private val model: DiscussionViewModel,
    private val scope: Syntax<DiscussionScreenState, DiscussionEvent>,
) {
    suspend fun invokeSuspendWith(commentsModel: DiscussionCommentsData) {
        // Remember the pagination position for the next page request
        model.setParentCommentId(commentsModel.paginationInfo.cursor)
        // The cursor is saved before this reduce runs, so it is already updated by the time the
        // appended state is published.
        scope.reduce {
            model.discussionStateReducer.appendThreadComments(state, commentsModel)
        }
    }
}
