package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository

/**
 * Every request reads the signed-in user's id from user settings and passes it to the remote
 * source, which marks that user's own comments.
 */
class CommentsFeedRepositoryImpl(
    private val commentsNetworkSource: CommentsRemoteSource,
    private val userDataLocalSource: UserSettingsDataSource
) : CommentsRepository {

    override suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        count: Int,
        countResponses: Int,
        endCursor: String
    ): OperationResult<CommentsPage> {
        // Read on each call rather than kept in a field, so the user signed in now marks the own
        // comments of this page.
        val userId = userDataLocalSource.getUserId()
        return commentsNetworkSource.loadComments(
            objectId = contentId,
            type = contentType,
            sort = sortType,
            cursor = endCursor,
            commentsCount = count,
            responsesCount = countResponses,
            targetId = userId,
        )
    }

    override suspend fun updateComment(
        parentId: String,
        contentId: String,
        contentType: ContentType,
        paginationModel: CommentsPaginationModel
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>> {
        // The replies under parentId are paged by the given pagination model, passed to the
        // source unchanged.
        val userId = userDataLocalSource.getUserId()
        return commentsNetworkSource.loadMoreCommentResponses(
            parentId = parentId,
            objectId = contentId,
            type = contentType,
            page = paginationModel,
            currentUserId = userId,
        )
    }

    override suspend fun loadCommentsCount(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        count: Int,
        countResponses: Int
    ): OperationResult<CommentsPage> {
        val userId = userDataLocalSource.getUserId()
        // Same request as loadComments, except it always starts at the first page.
        return commentsNetworkSource.loadComments(
            objectId = contentId,
            type = contentType,
            sort = sortType,
            cursor = "",
            commentsCount = count,
            responsesCount = countResponses,
            targetId = userId,
        )
    }
}
