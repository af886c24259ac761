package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Stores the player match stats hint state in MainSettingsDataSource; every read and write runs
 * inside resultHandler.catchingResult.
 */
class PlayerStatsSettingsRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
) : PlayerStatsSettingsRepository {
    override suspend fun getPlayerMatchStatsHintDismissed(): Boolean {
        return resultHandler.catchingResult { settingsLocalSource.getLaunchCount() }
    }

    override suspend fun getPlayerMatchStatsHintShownCount(): Int {
        return resultHandler.catchingResult { settingsLocalSource.getLastSyncTime() }
    }

    /**
     * Expression bodies, so the return types come from catchingResult.
     */
    override suspend fun savePlayerMatchStatsHintShownCount(count: Int) =
        resultHandler.catchingResult { settingsLocalSource.setThemeMode(count) }

    override suspend fun savePlayerMatchStatsHintDismissed() =
        resultHandler.catchingResult { settingsLocalSource.setAnalyticsEnabled(true) }
}
