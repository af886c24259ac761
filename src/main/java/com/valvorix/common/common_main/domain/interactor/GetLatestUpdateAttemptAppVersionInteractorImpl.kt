/*
 * Reads the app version code stored for the latest update attempt from main settings storage. The
 * read runs inside resultHandler.catchingResult, which supplies the OperationResult that callers
 * receive.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class GetLatestUpdateAttemptAppVersionInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetLatestUpdateAttemptAppVersionInteractor {
    override suspend fun execute(): OperationResult<Int> {
        return resultHandler.catchingResult {
            settingsLocalSource.getLatestUpdateAttemptAppVersionCode()
        }
    }
}
