/*
 * Exposes the stored Match Center session count as a repository, reading and writing it through
 * MainSettingsDataSource, with each call wrapped by ResultHandler.catchingResult.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class MatchesSettingsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : MatchesSettingsRepository {
    override suspend fun getMatchCenterAllSessionCount() = resultHandler.catchingResult {
        settingsLocalSource.getMatchCenterAllSessionCount()
    }

    /**
     * Stores count exactly as given, with no range check; the increase interactor built in
     * MatchesDomainModule sits on top of this.
     */
    override suspend fun saveMatchCenterAllSessionCount(count: Int) = resultHandler.catchingResult {
        settingsLocalSource.setMatchCenterAllSessionCount(count)
    }
}
