package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

/**
 * Writes a single comment: create, reply, edit and delete.
 */
interface CommentNetworkSource {
    /**
     * Creates a top-level comment.
     */
    suspend fun fetchCommentById(objectId: String, type: ContentType, text: String): OperationResult<ParentCommentModel>

    /**
     * Creates a comment under parentComment, or a top-level one without it.
     */
    suspend fun fetchComment(
        objectId: String,
        type: ContentType,
        parentComment: CommentModel?,
        text: String,
    ): OperationResult<CommentResponseModel>

    suspend fun editComment(objectId: String, commentId: String, type: ContentType, text: String)

    suspend fun deleteComment(objectId: String, commentId: String, type: ContentType)
}
