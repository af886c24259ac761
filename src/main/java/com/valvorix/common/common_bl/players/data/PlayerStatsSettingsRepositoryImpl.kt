/*
 * Reads and writes the player match stats hint state in the main settings source: whether it was
 * dismissed and how many times it was shown. Each call runs inside ResultHandler.catchingResult,
 * which wraps the settings access into an OperationResult.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class PlayerStatsSettingsRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
) : PlayerStatsSettingsRepository {
    override suspend fun getPlayerMatchStatsHintDismissed(): OperationResult<Boolean> {
        // Callers get an OperationResult instead of the raw Boolean and must unwrap it.
        return resultHandler.catchingResult { settingsLocalSource.getPlayerMatchStatsHintDismissed() }
    }

    override suspend fun getPlayerMatchStatsHintShownCount(): OperationResult<Int> {
        return resultHandler.catchingResult { settingsLocalSource.getPlayerMatchStatsHintShownCount() }
    }

    /**
     * The return type is inferred from catchingResult over the setter call, so it follows whatever
     * that setter returns.
     */
    override suspend fun savePlayerMatchStatsHintShownCount(count: Int) =
        resultHandler.catchingResult { settingsLocalSource.setPlayerMatchStatsHintShownCount(count) }

    /**
     * This method always writes true, so this repository cannot clear the dismissed flag.
     */
    override suspend fun savePlayerMatchStatsHintDismissed() =
        resultHandler.catchingResult { settingsLocalSource.setPlayerMatchStatsHintDismissed(true) }
}
