/*
 * Exposes onboarding, network-monitor and push settings by handing every read and write to one of
 * two local data sources. Each call is wrapped in resultHandler.catchingResult, so callers get an
 * OperationResult rather than the data source's raw value. The repository keeps no state of its
 * own, and its methods need no particular call order.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.domain.models.UserSettings

/**
 * userDataLocalSource serves only push settings; every other method goes to settingsLocalSource.
 */
class SettingsRepositoryImpl(
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : SettingsRepository {

    /**
     * Failures here, and in the counter and network-monitor setters below, are returned without
     * logging.
     */
    override suspend fun getOnboardingActivationCounter(): OperationResult<Int> =
        resultHandler.catchingResult{settingsLocalSource.getOnboardingActivationCounter()}

    override suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean> =
        resultHandler.catchingResult{settingsLocalSource.getNetworkMonitorIsEnabledFlag()}

    /**
     * onFailure logs the error, and the declared type shows it still returns an
     * OperationResult<Boolean> to the caller.
     */
    override suspend fun getOnboardingShownFlag(): OperationResult<Boolean> =
        resultHandler.catchingResult{settingsLocalSource.getOnboardingShownFlag()}.onFailure {
            Logger.logError(it)
        }

    override suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit> =
        resultHandler.catchingResult{settingsLocalSource.setOnboardingShownFlag(shown)}.onFailure {
            Logger.logError(it)
        }

    override suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit> =
        resultHandler.catchingResult{settingsLocalSource.setOnboardingActivationCounter(counter)}

    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit> =
        resultHandler.catchingResult{settingsLocalSource.setNetworkMonitorIsEnabledFlag(enabled)}

    /**
     * Failures are logged, as for the onboarding-shown flag, before the result is returned.
     */
    override suspend fun getPushSettings(): OperationResult<UserSettings> =
        resultHandler.catchingResult{userDataLocalSource.getPushSettings()}.onFailure {
            Logger.logError(it)
        }

}
