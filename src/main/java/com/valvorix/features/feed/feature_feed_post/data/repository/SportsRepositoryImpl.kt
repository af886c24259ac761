/*
 * Loads the sport list from the network in the user's language. The locale code read from main
 * settings is passed to the network source, and that source's result is returned unchanged, with
 * failures logged on the way through rather than handled.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.repository.SportsRepository

internal class SportsRepositoryImpl(
    private val sportsNetworkSource: SportsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : SportsRepository {
    override suspend fun loadSports(): OperationResult<List<SportModel>> {
        val language = settingsLocalSource.getLocaleCode()
        return sportsNetworkSource
            .getSports(language)
            .also {
                // Logging happens as a side effect inside also, so the caller still receives the
                // Failure.
                if (it is OperationResult.Failure) Logger.logError(it.exception)
            }
    }
}
