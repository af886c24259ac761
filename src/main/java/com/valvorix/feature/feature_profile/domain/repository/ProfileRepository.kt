package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.core.core_network.models.feed.FeedData

/** The profile's user data: info, avatar upload, posts and account. */
interface ProfileRepository {

    suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int): OperationResult<FeedData>

    suspend fun editProfile(user: UserInfo): OperationResult<UserInfo>

    /** An empty [userId] loads the signed-in user. */
    suspend fun loadUserInfo(userId: String): OperationResult<UserInfo>

    /** The signed-in user's id; empty when nobody is signed in. */
    suspend fun currentUserId(): String

    suspend fun loadUploadUrl(): OperationResult<String>

    suspend fun uploadImage(uploadUrl: String, image: String): OperationResult<String>

    suspend fun loadUserPosts(userId: String, pageSize: Int, pageNumber: Int, postStatus: PostStatus): OperationResult<FeedData>

    suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean>

    suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit>

    suspend fun deleteAccount(): OperationResult<Unit>
}
