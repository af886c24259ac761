/*
 * Fetches tournament lists from the network source. It reads the locale code from main settings on
 * every call and wraps each request in the ResultHandler's catchingResult.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class TournamentsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val resultHandler: ResultHandler
) : TournamentsRepository {

    override suspend fun getShortTournamentListByCountryId(id: String) =
        resultHandler.catchingResult {
            // The id given here is passed as sportId, and the locale code fills the themeName
            // argument.
            tournamentsNetworkSource.getShortTournamentListByCountryId(
                sportId = id,
                themeName = settingsLocalSource.getLocaleCode()
            )
        }

    /**
     * The locale read sits inside the block passed to catchingResult, together with the network
     * call.
     */
    override suspend fun getRecommendedTournaments() =
        resultHandler.catchingResult {
            tournamentsNetworkSource.getRecommendedTournaments(
                themeName = settingsLocalSource.getLocaleCode()
            )
        }
}
