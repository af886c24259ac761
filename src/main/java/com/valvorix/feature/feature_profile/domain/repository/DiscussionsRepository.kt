/*
 * Loads the user's discussion threads and their comments, paged by string cursors, and tracks
 * reading: the last read comment's time is sent for one thread, and one thread's unread count is
 * fetched. Every call returns an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType

/** The user's discussion threads and their comments. */
interface DiscussionsRepository {

    suspend fun loadUserDiscussions(cursor: String): OperationResult<CurrentUserDiscussionsData>

    suspend fun loadDiscussionMainInfo(threadId: String): OperationResult<DiscussionMainInfoData>

    /**
     * Unlike the other loads, this one needs the thread's parent kind and a sort type alongside
     * the thread id and cursor.
     */
    suspend fun loadDiscussionComments(
        threadParent: CommentThreadParent,
        threadId: String,
        sortType: SortType,
        commentCursor: String,
    ): OperationResult<DiscussionCommentsData>

    suspend fun sendLastCommentReadInDiscussion(threadId: String, commentTime: Long): OperationResult<Unit>

    suspend fun loadDiscussionUnreadCommentsCount(threadId: String): OperationResult<Int>
}
