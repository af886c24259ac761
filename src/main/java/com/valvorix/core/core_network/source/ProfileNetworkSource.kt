package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.core.core_network.models.feed.FeedData

/**
 * The user's profile and own posts.
 */
interface ProfileNetworkSource {
    suspend fun loadUserInfo(userId: String, currentUserId: String): UserInfo

    /**
     * Saves the name, bio, location and avatar of user; returns the profile as saved.
     */
    suspend fun editProfile(user: UserInfo): UserInfo

    /**
     * A URL the avatar image is then uploaded to.
     */
    suspend fun loadUploadUrl(): String

    suspend fun loadUserPosts(
        userId: String,
        currentUserId: String,
        pageSize: Int,
        pageNumber: Int,
        themeType: String,
        postStatus: PostStatus,
    ): FeedData

    suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int, currentUserId: String, themeType: String): FeedData

    suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): Boolean

    suspend fun deleteUserOwnPost(postId: String)

    /**
     * True when the server deleted the account.
     */
    suspend fun deleteAccount(): Boolean

    /**
     * Registers a purchase (profileId) of the app's subscription with the user's account.
     */
    suspend fun addSubscription(appType: AppType, profileId: String): Boolean
}
