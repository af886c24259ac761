/*
 * Deletes the account with a single suspend call into the profile repository and adds nothing of
 * its own.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

class UserProfileInteractorImpl(
    private val profileRepository: ProfileRepository
) : DeleteAccountInteractor {

    override suspend fun invoke() = profileRepository.deleteAccount()

}
