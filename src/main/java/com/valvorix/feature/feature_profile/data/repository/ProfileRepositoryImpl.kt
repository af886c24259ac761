/*
 * Exposes profile operations (drafts, posts, user info, profile edits, image upload, post and
 * account deletion) by handing each call to the network source or the multipart utility. Every
 * call except currentUserId runs inside resultHandler.catchingResult and logs any failure through
 * Logger before returning the OperationResult to the caller. The current user id comes from user
 * settings and the locale code from main settings. Both are read inside the catching block, so
 * they are fetched fresh on each request.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_ui.presentation.MultipartUtility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.toUnitResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

/**
 * Holds no mutable state of its own, so calls do not depend on one another's order.
 */
class ProfileRepositoryImpl(
    private val profileNetworkSource: ProfileNetworkSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val multipartUtility: MultipartUtility,
    private val resultHandler: ResultHandler,
) : ProfileRepository {

    override suspend fun loadUserPostsDrafts(
        pageSize: Int,
        pageNumber: Int
    ): OperationResult<FeedData> =
        resultHandler.catchingResult {
            // Drafts are always requested for the stored current user, so no user id parameter is
            // needed.
            profileNetworkSource.loadUserPostsDrafts(
                pageSize = pageSize,
                pageNumber = pageNumber,
                currentUserId = userDataLocalSource.getUserId(),
                themeType = settingsLocalSource.getLocaleCode()
            )
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun editProfile(user: UserInfo): OperationResult<UserInfo> =
        resultHandler.catchingResult {
            profileNetworkSource.editProfile(user)
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun loadUserInfo(userId: String): OperationResult<UserInfo> =
        resultHandler.catchingResult {
            val currentUserId = userDataLocalSource.getUserId()
            // An empty userId falls back to the current user. For example, loadUserInfo("") with a
            // stored id "u1" requests "u1" as both the target and the viewer, while
            // loadUserInfo("u2") requests "u2" with "u1" as the viewer.
            profileNetworkSource.loadUserInfo(userId.ifEmpty { currentUserId }, currentUserId)
        }.onFailure {
            Logger.logError(it)
        }

    /**
     * Not wrapped in catchingResult and not logged, so anything the settings source throws reaches
     * the caller unchanged.
     */
    override suspend fun currentUserId(): String = userDataLocalSource.getUserId()

    override suspend fun loadUploadUrl(): OperationResult<String> =
        resultHandler.catchingResult {
            profileNetworkSource.loadUploadUrl()
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun uploadImage(
        uploadUrl: String,
        image: String
    ): OperationResult<String> =
        resultHandler.catchingResult {
            // Retrying is left to the multipart utility; image is passed on as a local file path,
            // and the result is the string the utility returns.
            multipartUtility.uploadImageWithRetry(
                url = uploadUrl,
                filePath = image
            )
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun loadUserPosts(
        userId: String,
        pageSize: Int,
        pageNumber: Int,
        postStatus: PostStatus
    ): OperationResult<FeedData> =
        resultHandler.catchingResult {
            // Unlike loadUserInfo, an empty userId is passed through as is, with no fallback to
            // the current user.
            profileNetworkSource.loadUserPosts(
                userId = userId,
                currentUserId = userDataLocalSource.getUserId(),
                pageSize = pageSize,
                pageNumber = pageNumber,
                themeType = settingsLocalSource.getLocaleCode(),
                postStatus = postStatus
            )
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean> =
        resultHandler.catchingResult {
            // Only the post status is sent; no user id is read from settings here.
            profileNetworkSource.loadCurrentUserHasPosts(postStatus)
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit> =
        resultHandler.catchingResult {
            // Returns Unit directly, so the server's reply carries no value for the caller beyond
            // success or failure.
            profileNetworkSource.deleteUserOwnPost(
                postId = postId,
            )
        }.onFailure {
            Logger.logError(it)
        }

    /**
     * Deletion returns a Boolean, and the filter fails the result when the server answers false. A
     * failure is logged before toUnitResult drops the value, so callers only see success or failure.
     */
    override suspend fun deleteAccount(): OperationResult<Unit> =
        resultHandler.catchingResult {
            profileNetworkSource.deleteAccount()
        }.filter { !it }.onFailure(Logger::logError).toUnitResult()
}
