/*
 * Forwards a request for one page of a user's posts, filtered by status, to the profile repository
 * and returns its result unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

import com.valvorix.common.common_models.domain.posts.PostStatus

class FilteredPostsInteractorImpl(
    private val repository: ProfileRepository
) : FilteredPostsInteractor {

    /**
     * The page size is passed ahead of the page number in this call.
     */
    override suspend fun invoke(userId: String, pageNumber: Int, pageSize: Int, status: PostStatus) = repository.loadUserPosts(userId, pageSize, pageNumber, status)

}
