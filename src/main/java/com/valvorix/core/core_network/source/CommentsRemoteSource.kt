/*
 * Declares three suspend reads; the first two wrap their page in an OperationResult, while
 * loadUserComments returns its page directly.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserCommentsPage

/**
 * Reads comment lists: the comments of an object, the further replies of one thread and the
 * comments a user wrote.
 */
interface CommentsRemoteSource {
    /**
     * cursor selects the page; commentsCount and responsesCount size it in top-level comments and
     * replies per comment.
     */
    suspend fun loadComments(
        objectId: String,
        type: ContentType,
        sort: SortType,
        cursor: String,
        commentsCount: Int,
        responsesCount: Int,
        targetId: String,
    ): OperationResult<CommentsPage>

    /**
     * Returns the next replies together with the updated pagination state, which the caller passes
     * back as page next time.
     */
    suspend fun loadMoreCommentResponses(
        parentId: String,
        objectId: String,
        type: ContentType,
        page: CommentsPaginationModel,
        currentUserId: String,
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>>

    /**
     * Pages by offset and limit rather than by cursor.
     */
    suspend fun loadUserComments(userId: String, offset: Int, limit: Int): UserCommentsPage
}
