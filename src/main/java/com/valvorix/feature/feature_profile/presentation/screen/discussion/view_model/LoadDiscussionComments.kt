/*
 * Applies a loaded page of discussion comments: the pagination cursor is stored on the view model,
 * then the state reducer merges the comments and main discussion info into screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.loadDiscussionComments(
    model: DiscussionViewModel,
    data: DiscussionMainInfoData,
    commentsModel: DiscussionCommentsData,
) {
    // The cursor from this page is saved through setParentCommentId before the reduce runs.
    model.setParentCommentId(commentsModel.paginationInfo.cursor)

    reduce {
        // Reads the intent's state, not the reducer's own snapshot
        model.discussionStateReducer.loadComments(this@loadDiscussionComments.state, commentsModel, data)
    }
}
