package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

/**
 * Every method wraps one network call in resultHandler.catchingResult and logs failures; callers
 * get the loaded data or the failure.
 */
internal class DiscussionsRepositoryImpl(
    private val discussionsNetworkSource: DiscussionsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
    private val userDataLocalSource: UserSettingsDataSource,
) : DiscussionsRepository {

    override suspend fun loadUserDiscussions(
        cursor: String,
    ): OperationResult<CurrentUserDiscussionsData> = resultHandler.catchingResult {
        // The cursor is passed through unchanged to select the page.
        discussionsNetworkSource.loadUserDiscussions(
            itemCount = 20,
            discussionCursor = cursor,
        )
    }.onFailure { e -> Logger.logError(e) }

    override suspend fun loadDiscussionMainInfo(
        threadId: String,
    ): OperationResult<DiscussionMainInfoData> = resultHandler.catchingResult {
        // Language and user id are read from local settings on every call, so a change to either
        // applies to the next load without recreating this repository.
        discussionsNetworkSource.loadDiscussionMainInfo(
            threadId = threadId,
            theme = settingsLocalSource.getLocaleCode(),
            userId = userDataLocalSource.getUserId(),
        )
    }.onFailure { e -> Logger.logError(e) }

    override suspend fun loadDiscussionComments(
        threadParent: CommentThreadParent,
        threadId: String,
        sortType: SortType,
        commentCursor: String,
    ): OperationResult<DiscussionCommentsData> = resultHandler.catchingResult {
        // Uses the same fixed page size of 20 as user discussions; the parent's id and type both
        // come from threadParent.
        discussionsNetworkSource.loadDiscussionComments(
            threadId = threadId,
            parentId = threadParent.id,
            parentType = threadParent.contentType,
            sortType = sortType,
            commentCursor = commentCursor,
            itemCount = 20,
            userId = userDataLocalSource.getUserId(),
        )
    }.onFailure { e -> Logger.logError(e) }

    override suspend fun sendLastCommentReadInDiscussion(
        threadId: String,
        commentTime: Long,
    ): OperationResult<Unit> = resultHandler.catchingResult {
        discussionsNetworkSource.sendLastCommentRead(
            threadId = threadId,
            commentTime = commentTime,
        )
    }.onFailure { e -> Logger.logError(e) }

    override suspend fun loadDiscussionUnreadCommentsCount(
        threadId: String,
    ): OperationResult<Int> = resultHandler.catchingResult {
        discussionsNetworkSource.loadDiscussionUnreadCommentsCount(threadId)
    }.onFailure { e -> Logger.logError(e) }
}
