/*
 * Applies a sorted page of comments: it stores the page's pagination cursor on the view model,
 * then reduces the comments and the chosen sort into state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DiscussionViewModel.handleSortedComments(
    context: Syntax<DiscussionScreenState, DiscussionEvent>,
    commentsModel: DiscussionCommentsData,
    sort: SortType,
): Unit = with(context) {
    // The cursor is set before reduce, so it is already held when the sorted state is published.
    setParentCommentId(commentsModel.paginationInfo.cursor)
    reduce { discussionStateReducer.applySort(state, commentsModel, sort) }
}
