/*
 * Stores the rate-us feature's state in the main settings data source. Every read and write is
 * wrapped in resultHandler.catchingResult, so callers get OperationResult values. The current
 * session number comes from the startup data, while the banner-closed session and the in-app
 * review flag each have their own accessors.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

internal class RateUsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : RateUsRepository {

    override suspend fun isInAppRateUsRequested(): OperationResult<Boolean> =
        resultHandler.catchingResult { settingsLocalSource.isInAppRateUsRequested() }

    /**
     * Loads the full startup data only to read its sessionNumber.
     */
    override suspend fun getCurrentSessionNumber(): OperationResult<Int> =
        resultHandler.catchingResult { settingsLocalSource.loadStartupData().sessionNumber }

    override suspend fun getRateUsBannerClosedSessionNumber(): OperationResult<Int> =
        resultHandler.catchingResult { settingsLocalSource.getRateUsBannerClosedSessionNumber() }

    /**
     * The interactor compares this stored value with the current session number, so the banner
     * comes back only in a later session.
     */
    override suspend fun setRateUsBannerClosedSessionNumber(number: Int): OperationResult<Unit> =
        resultHandler.catchingResult { settingsLocalSource.setRateUsBannerClosedSessionNumber(sessionNumber = number) }

    /**
     * This takes no argument, so it can only set the flag. Nothing in this class clears it, and
     * once it is set the interactor returns false.
     */
    override suspend fun setInAppRateUsRequested(): OperationResult<Unit> =
        resultHandler.catchingResult { settingsLocalSource.setInAppRateUsRequested() }

}
