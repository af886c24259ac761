/*
 * Saves the app version code of the latest update attempt in the main settings store. The write
 * runs inside resultHandler.catchingResult, so callers get an OperationResult and no exception.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class SaveLatestUpdateAttemptAppVersionInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : SaveLatestUpdateAttemptAppVersionInteractor {

    /**
     * Storage errors reach the caller through the OperationResult that resultHandler.catchingResult
     * returns.
     */
    override suspend fun execute(versionCode: Int): OperationResult<Unit> {
        // The version code is stored as given, with no range or duplicate check.
        return resultHandler.catchingResult {
            settingsLocalSource.setLatestUpdateAttemptAppVersionCode(versionCode)
        }
    }
}
