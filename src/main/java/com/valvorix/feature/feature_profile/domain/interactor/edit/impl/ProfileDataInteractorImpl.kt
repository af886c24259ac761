/*
 * Obtains a URL for image upload by delegating to ProfileRepository.loadUploadUrl; it takes no
 * input and keeps no state.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

internal class ProfileDataInteractorImpl(
    private val repository: ProfileRepository,
) : GetImageUploadUrlInteractor {
    override suspend fun execute() = repository.loadUploadUrl()
}
