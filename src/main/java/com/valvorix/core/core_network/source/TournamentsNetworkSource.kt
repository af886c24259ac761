package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData

/**
 * Tournaments: lists to choose from, and data of one tournament.
 */
interface TournamentsNetworkSource {
    /**
     * The main tournaments of a country.
     */
    suspend fun getShortTournamentListByCountryId(sportId: String, themeName: String): List<CommonTournamentModel>

    /**
     * Recommended tournaments, grouped: the top national leagues, the international club and the
     * national-team tournaments.
     */
    suspend fun getRecommendedTournaments(themeName: String): TournamentRecommendation

    /**
     * The teams of the tournament, season by season.
     */
    suspend fun getTournamentParticipants(id: String, theme: String): TournamentParticipantsData

    /**
     * The seasons of the tournament that have statistics, and its current season.
     */
    suspend fun loadTournamentSeasonsWithStat(tournamentId: String, theme: String): StatisticsTournamentSeasonsData

    /**
     * The top leagues with their transfer windows.
     */
    suspend fun getTopTournamentsForTransfers(theme: String): List<TournamentIncludeTransferWindowsModel>
}
