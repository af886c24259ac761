/*
 * Loads paged post feeds for a tag from the network source, either the tag's popular posts or its
 * regular posts. Each request first reads the locale code and user id from local settings. The
 * reads and the request all run inside resultHandler.catchingResult, and any failure is passed to
 * Logger.logError.
 */
package com.valvorix.common.common_bl.posts.data

import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class PostsRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val resultHandler: ResultHandler,
) : PostsRepository {
    /**
     * The return type is inferred from the chain, unlike getTagPosts, which declares
     * OperationResult<FeedData>.
     */
    override suspend fun getTagPopularPosts(tagId: String, pageSize: Int, pageNumber: Int) =
        resultHandler.catchingResult {
            // Despite the name themeMode, this holds the locale code, which is passed as the
            // second argument of the network call.
            val themeMode = settingsLocalSource.getLocaleCode()
            val userId = userDataLocalSource.getUserId()
            postsFeedNetworkSource.getTagPopularPosts(tagId, themeMode, pageSize, pageNumber, userId = userId)
        }.onFailure { e -> Logger.logError(e) }

    /**
     * Mirrors getTagPopularPosts step for step and differs only in the network method it calls.
     */
    override suspend fun getTagPosts(tagId: String, pageSize: Int, pageNumber: Int): OperationResult<FeedData> =
        resultHandler.catchingResult {
            val themeMode = settingsLocalSource.getLocaleCode()
            val userId = userDataLocalSource.getUserId()
            postsFeedNetworkSource.getTagPosts(tagId, themeMode, pageSize, pageNumber, userId = userId)
        }.onFailure { e -> Logger.logError(e) }
}
