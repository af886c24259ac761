package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel

interface CommentRepository {
    /** Sends [body] as a new comment, or as a response to [repliedComment] when one is given. */
    suspend fun fetchComment(
        contentId: String,
        type: ContentType,
        repliedComment: CommentModel?,
        body: String
    ): OperationResult<CommentModel>

    suspend fun deleteComment(
        contentId: String,
        commentId: String,
        type: ContentType
    ): OperationResult<Unit>

    suspend fun editComment(
        contentId: String,
        commentId: String,
        type: ContentType,
        text: String
    ): OperationResult<Unit>
}
