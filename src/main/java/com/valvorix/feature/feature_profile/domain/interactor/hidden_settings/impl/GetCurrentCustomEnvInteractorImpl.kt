/*
 * Reads the stored endpoint URL from SettingsRepository and passes it through filter with a check
 * against prodBaseUrl, returning a nullable String result.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class GetCurrentCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : GetCurrentCustomEnvInteractor {
    /**
     * The check is plain string equality, so a URL that differs from prodBaseUrl only by case or a
     * trailing slash counts as unequal.
     */
    override suspend fun invoke(): OperationResult<String?> = settingsRepository.getEndpointUrl()
        .filter { prodBaseUrl == it }
}
