/*
 * Stores the ad-enabled choice in NetworkSettingsLocalSource inside resultHandler.catchingResult.
 * GetIsAdEnabledInteractorImpl reads the same flag and negates it back, so a saved value reads
 * back unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor

internal class SaveAdEnableStateInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler,
) : SaveAdEnableStateInteractor {
    // The local source keeps the inverted flag.
    override suspend fun invoke(isAdEnabled: Boolean): OperationResult<Unit> = resultHandler.catchingResult {
        // For example, isAdEnabled = true stores false as the ads-disabled flag, and isAdEnabled =
        // false stores true.
        networkSettingsLocalSource.setAdsDisabledLocal(!isAdEnabled)
    }
}
