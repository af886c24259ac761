package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.core.core_network.AddSubscriptionForUserMutation
import com.valvorix.core.core_network.DeleteAccountMutation
import com.valvorix.core.core_network.DeleteUserOwnPostMutation
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.GetUserProfileQuery
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.UploadAvatarMutation
import com.valvorix.core.core_network.mapper.CountryInfoMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.type.DocumentStatus

/**
 * profileMapper is a CountryInfoMapper and is what turns user profile fragments into UserInfo.
 */
internal class ProfileNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val profileMapper: CountryInfoMapper,
    private val postsMapper: PostsMapper,
) : ProfileNetworkSource {

    /**
     * currentUserId goes to mapUserInfo together with the profile fragment; a null at any step of
     * the response path throws.
     */
    override suspend fun loadUserInfo(userId: String, currentUserId: String): UserInfo =
        apolloClient.query(GetUserProfileQuery(userId = userId)).execute().data
            ?.userQueries?.get?.userProfileFragment
            ?.let { profileMapper.mapUserInfo(it, currentUserId) }
            ?: throw EmptyServerDataException("GetUserProfileQuery")

    /**
     * Empty fields are sent as absent, so the server keeps what it has; an empty avatar is sent as null, which
     * removes the photo.
     */
    override suspend fun editProfile(user: UserInfo): UserInfo =
        apolloClient.mutation(
            EditProfileMutation(
                avatar = Optional.present(user.avatar.ifEmpty { null }),
                city = Optional.presentIfNotNull(user.city.ifEmpty { null }),
                countryCode = Optional.presentIfNotNull(user.countryCode.ifEmpty { null }),
                bio = Optional.presentIfNotNull(user.bio.ifEmpty { null }),
                nickname = user.name,
            )
        ).execute().data
            ?.usersMutations?.updateProfile?.userProfileFragment
            ?.let { profileMapper.mapUserInfo(it, it.id) }
            ?: throw EmptyServerDataException("EditProfileMutation")

    /**
     * Returns the upload URL from the avatar upload mutation as a string; the upload itself does
     * not happen in this method.
     */
    override suspend fun loadUploadUrl(): String =
        apolloClient.mutation(UploadAvatarMutation()).execute().data
            ?.picturesMutations?.uploadByFile?.uploadURL?.toString()
            ?: throw EmptyServerDataException("UploadAvatarMutation")

    /**
     * Sends the single author id as a one-element list and the status as PUBLISHED or UNPUBLISHED.
     * selfPost is the same for every item: true only when userId equals currentUserId, so viewing
     * one's own profile marks all posts as own.
     */
    override suspend fun loadUserPosts(
        userId: String,
        currentUserId: String,
        pageSize: Int,
        pageNumber: Int,
        themeType: String,
        postStatus: PostStatus,
    ): FeedData =
        apolloClient.query(
            PostsByUserIdQuery(
                authorId = listOf(userId),
                pageNumber = pageNumber,
                pageSize = pageSize,
                postStatus = Optional.present(postStatus.toDocumentStatus()),
            )
        ).execute().data?.postQueries?.feed?.postMainFeedFragment
            .let(postsMapper::mapPosts)
            ?.let { (posts, hasMore) ->
                FeedData(feedItems = posts.map { it.copy(selfPost = userId == currentUserId) }, hasMore = hasMore)
            }
            ?: throw EmptyServerDataException("PostsByUserIdQuery")

    /**
     * The query carries no user id and reads currentUserFeed, which is why every item is marked
     * selfPost = true; no status argument is sent.
     */
    override suspend fun loadUserPostsDrafts(
        pageSize: Int,
        pageNumber: Int,
        currentUserId: String,
        themeType: String,
    ): FeedData =
        apolloClient.query(PostsDraftsByUserIdQuery(pageNumber = pageNumber, pageSize = pageSize)).execute().data
            ?.postQueries?.currentUserFeed?.postMainFeedFragment
            .let(postsMapper::mapPosts)
            ?.let { (posts, hasMore) -> FeedData(feedItems = posts.map { it.copy(selfPost = true) }, hasMore = hasMore) }
            ?: throw EmptyServerDataException("PostsDraftsByUserIdQuery")

    /**
     * An empty items list gives false; only a missing items list or response path throws.
     */
    override suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): Boolean =
        apolloClient.query(GetCurrentUserHasPostsQuery(postStatus = Optional.present(postStatus.toDocumentStatus())))
            .execute().data?.postQueries?.currentUserFeed?.items?.isNotEmpty()
            ?: throw EmptyServerDataException("GetCurrentUserHasPostsQuery")

    /**
     * Success is the mutation returning the deleted post's id, which is then discarded; a null id
     * throws.
     */
    override suspend fun deleteUserOwnPost(postId: String) {
        apolloClient.mutation(DeleteUserOwnPostMutation(postId = postId)).execute().data
            ?.postMutations?.delete?.id
            ?: throw EmptyServerDataException("DeleteUserOwnPostMutation")
    }

    /**
     * A missing result gives false rather than an exception.
     */
    override suspend fun deleteAccount(): Boolean =
        apolloClient.mutation(DeleteAccountMutation()).execute().data?.authMutations?.delete ?: false

    /**
     * appType.id is sent as appId; a missing result gives false.
     */
    override suspend fun addSubscription(appType: AppType, profileId: String): Boolean =
        apolloClient.mutation(AddSubscriptionForUserMutation(profileId = profileId, appId = appType.id)).execute().data
            ?.usersMutations?.addSubscriptionForUser ?: false

    /**
     * Every status other than PUBLISHED maps to UNPUBLISHED.
     */
    private fun PostStatus.toDocumentStatus(): DocumentStatus =
        if (this == PostStatus.PUBLISHED) DocumentStatus.PUBLISHED else DocumentStatus.UNPUBLISHED
}
