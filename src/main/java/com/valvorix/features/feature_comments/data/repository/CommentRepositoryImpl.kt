/*
 * Sends each comment operation to the network source. Fetch picks one of two source calls
 * depending on whether a comment model is supplied, and returns the source's OperationResult
 * directly. Delete and edit instead run inside resultHandler.catchingResult.
 */
package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.features.feature_comments.domain.repository.CommentRepository

class CommentRepositoryImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler
) : CommentRepository {

    /**
     * With a non-null comment, the source receives it together with commentId. With null,
     * fetchCommentById is called with only the ids and content type.
     */
    override suspend fun fetchComment(
        contentId: String,
        contentType: ContentType,
        comment: CommentModel?,
        commentId: String
    ): OperationResult<CommentModel> = if (comment != null) {
        commentNetworkSource.fetchComment(contentId, contentType, comment, commentId)
    } else {
        commentNetworkSource.fetchCommentById(contentId, contentType, commentId)
    }

    /**
     * Both contentId and commentId are Strings, so passing them in swapped order would still
     * compile. The order here must match the source's parameter order.
     */
    override suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType
    ): OperationResult<Unit> =
        resultHandler.catchingResult { commentNetworkSource.deleteComment(contentId, commentId, contentType) }

    override suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String
    ): OperationResult<Unit> =
        resultHandler.catchingResult { commentNetworkSource.editComment(contentId, commentId, contentType, text) }
}
