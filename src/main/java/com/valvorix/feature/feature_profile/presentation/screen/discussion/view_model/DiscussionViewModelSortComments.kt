/*
 * Reloads a discussion's comments in a newly chosen order inside an Orbit intent, then hands the
 * result to handleSortedComments on success or handleSortError on failure.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.recoverSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun sortComments(
    sortType: DiscussionCommentsSortUIType,
    model: DiscussionViewModel,
    context: Syntax<DiscussionScreenState, *>
) {
    // NEWEST maps to NEW, and every other UI choice falls to AT_FIRST.
    val sortTypeEnum = when (sortType) {
        DiscussionCommentsSortUIType.NEWEST -> SortType.NEW
        else -> SortType.AT_FIRST
    }
    // With no thread content loaded there is nothing to sort, so no request is made.
    val threadContent =
        context.state.threadContent ?: return
    model.parentCommentId = null
    model.discussionCommentsInteractor.invoke(
        threadId = model.threadId,
        threadContent = threadContent,
        null,
        sortType = sortTypeEnum,
    ).mapSuspend {
        handleSortedComments(model, context, sortTypeEnum)
    }.recoverSuspend {
        handleSortError(context, model, it)
    }
}
