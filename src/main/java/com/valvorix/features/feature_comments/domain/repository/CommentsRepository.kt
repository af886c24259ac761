/*
 * Declares the suspend operations that read the comment lists of a content item, each returning
 * its data wrapped in an OperationResult that the caller must unpack.
 */
package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * The comment lists of a content item (CommentsRepository.java is its compiled shape).
 */
interface CommentsRepository {
    /**
     * Takes the same arguments as loadCommentsCount plus endCursor, which only this call receives;
     * both return a CommentsPage.
     */
    suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        count: Int,
        countResponses: Int,
        endCursor: String,
    ): OperationResult<CommentsPage>

    suspend fun loadCommentsCount(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        count: Int,
        countResponses: Int,
    ): OperationResult<CommentsPage>

    /**
     * Keyed by parentId and a CommentsPaginationModel instead of a cursor string; the result pairs
     * the loaded CommentResponseModel list with a CommentsPaginationModel, so pagination state
     * comes back together with the items.
     */
    suspend fun updateComment(
        parentId: String,
        contentId: String,
        contentType: ContentType,
        paginationModel: CommentsPaginationModel,
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>>
}
