/*
 * Reports whether the stored endpoint URL is a custom one: it reads the URL from
 * SettingsRepository and turns the success value into a Boolean.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class CheckEnabledCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : CheckEnabledCustomEnvInteractor {
    /**
     * An empty URL or one equal to prodBaseUrl gives false, and any other non-empty string gives
     * true.
     */
    override suspend fun invoke(): OperationResult<Boolean> = settingsRepository.getEndpointUrl()
        .map { it.isNotEmpty() && it != prodBaseUrl }
}
