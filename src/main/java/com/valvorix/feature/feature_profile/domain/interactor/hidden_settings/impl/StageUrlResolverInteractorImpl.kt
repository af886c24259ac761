/*
 * Writes the overwritten endpoint URL through SettingsRepository, falling back to stageEndpointUrl
 * when the given url is empty.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetEnabledStageEndpointInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class StageUrlResolverInteractorImpl(
    private val stageEndpointUrl: String,
    private val settingsRepository: SettingsRepository,
) : SetEnabledStageEndpointInteractor {
    /**
     * ifEmpty checks only the length: a url of "" becomes stageEndpointUrl, while " " or any other
     * non-empty string is stored as given.
     */
    override suspend fun invoke(url: String): OperationResult<Unit> = settingsRepository.setOverwrittenEndpointUrl(url.ifEmpty { stageEndpointUrl })
}
