/*
 * Clears the overwritten endpoint URL by writing an empty string through SettingsRepository, and
 * returns that call's result unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class ResetCustomEnvInteractorImpl(
    private val settingsRepository: SettingsRepository,
) : HiddenSettingsInteractor {
    /**
     * StageUrlResolverInteractorImpl replaces an empty url with stageEndpointUrl, so that class
     * cannot write an empty value; this one does.
     */
    override suspend fun invoke(): OperationResult<Unit> = settingsRepository.setOverwrittenEndpointUrl("")
}
