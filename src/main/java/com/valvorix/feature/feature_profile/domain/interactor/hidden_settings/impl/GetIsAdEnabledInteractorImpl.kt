/*
 * Reads whether ads are enabled from NetworkSettingsLocalSource and wraps the read in
 * resultHandler.catchingResult to produce an OperationResult; SaveAdEnableStateInteractorImpl
 * writes the same flag.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor

internal class GetIsAdEnabledInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler,
) : GetIsAdEnabledInteractor {
    // The local source keeps the inverted flag.
    override suspend fun invoke(): OperationResult<Boolean> = resultHandler.catchingResult {
        // Negating here turns a stored true (ads disabled) into false, and a stored false into
        // true.
        !networkSettingsLocalSource.isAdsDisabledLocal()
    }
}
