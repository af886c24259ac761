/*
 * Asks the profile repository whether the current user has posts in the given status, and returns
 * whatever it yields.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

import com.valvorix.common.common_models.domain.posts.PostStatus

class PostsByStatusInteractorImpl(
    private val repository: ProfileRepository
) : GetCurrentUserHasPostsInteractor {

    override suspend fun invoke(status: PostStatus) = repository.loadCurrentUserHasPosts(status)

}
