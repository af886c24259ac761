package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class StageUrlResolverInteractorImpl(
    private val stageEndpointUrl: String,
    private val settingsRepository: SettingsRepository,
) : SetCustomEnvInteractor {
    /**
     * Empty input falls back to stageEndpointUrl, so this never saves "". A blank string like " "
     * is not empty and is saved as it is.
     */
    override suspend fun resolveUrl(url: String): OperationResult<Unit> = settingsRepository.saveCustomEnvUrl(url.ifEmpty { stageEndpointUrl })
}
