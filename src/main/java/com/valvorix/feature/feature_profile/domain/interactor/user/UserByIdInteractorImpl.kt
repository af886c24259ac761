/*
 * Deletes one of the user's own posts by id by handing the call straight to the profile
 * repository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

class UserByIdInteractorImpl(
    private val repository: ProfileRepository
) : DeleteUserOwnPostInteractor {

    override suspend fun invoke(id: String) = repository.deleteUserOwnPost(id)

}
