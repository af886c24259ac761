/*
 * Saves edited profile data by passing the given UserInfo unchanged to
 * ProfileRepository.editProfile and returning whatever that call returns.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.domain.interactor.edit.UpdateUserInteractor
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

internal class ProfileUpdateInteractorImpl(
    private val profileRepository: ProfileRepository,
) : UpdateUserInteractor {
    override suspend fun execute(
        user: UserInfo,
    ) =
        profileRepository.editProfile(user)
}
