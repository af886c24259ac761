package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel

interface CommentRepository {
    suspend fun fetchComment(
        contentId: String,
        contentType: ContentType,
        comment: CommentModel?,
        commentId: String
    ): OperationResult

    suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType
    ): OperationResult

    suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String
    ): OperationResult
}
