/*
 * Exposes two repository reads: a user's profile information, looked up by id, and the id of the
 * current user.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

class UserPostsInteractorImpl(
    private val repository: ProfileRepository
) : GetUserInformationInteractor {

    override suspend fun execute(userId: String) = repository.loadUserInfo(userId)

    override suspend fun currentUserId(): String = repository.currentUserId()

}
