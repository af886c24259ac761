package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository

/**
 * Every request reads the access token from user settings and passes it to the remote source as
 * the bearer.
 */
class CommentsFeedRepositoryImpl(
    private val commentsNetworkSource: CommentsRemoteSource,
    private val userDataLocalSource: UserSettingsDataSource
) : CommentsRepository {

    override suspend fun loadMoreComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        offset: Int,
        limit: Int,
        cursor: String
    ): OperationResult {
        // Read on each call rather than kept in a field, so a token changed in settings is used by
        // the next request.
        val accessToken = userDataLocalSource.getAccessToken()
        return commentsNetworkSource.loadComments(
            contentId = contentId,
            contentType = contentType,
            sortType = sortType,
            cursor = cursor,
            offset = offset,
            limit = limit,
            bearer = accessToken,
        )
    }

    override suspend fun loadMoreCommentResponses(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        pagination: CommentsPaginationModel
    ): OperationResult {
        // The replies under commentId are paged by the given pagination model, passed to the
        // source unchanged.
        val accessToken = userDataLocalSource.getAccessToken()
        return commentsNetworkSource.postComment(
            contentId = contentId,
            commentId = commentId,
            contentType = contentType,
            pagination = pagination,
            bearer = accessToken,
        )
    }

    override suspend fun reloadData(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        offset: Int,
        limit: Int
    ): OperationResult {
        val accessToken = userDataLocalSource.getAccessToken()
        // Same request as loadMoreComments, except the cursor is always null. Only offset and
        // limit come from the caller.
        return commentsNetworkSource.loadComments(
            contentId = contentId,
            contentType = contentType,
            sortType = sortType,
            cursor = null,
            offset = offset,
            limit = limit,
            bearer = accessToken,
        )
    }
}
