package com.valvorix.core.core_network.source

import android.util.Range
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsData
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel

/**
 * Data about one team.
 */
interface TeamsNetworkSource {
    /**
     * The line-up the team fielded most often in a season.
     */
    suspend fun loadTeamPopularLineup(teamId: String, seasonId: String?): List<TeamPopularLineupPositionModel>

    suspend fun loadTeamIcon(teamId: String): String

    /**
     * The team's final places in a league, or the rounds it reached in a cup, season by season.
     */
    suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): TeamRanksInTournamentModel

    suspend fun loadTeamType(teamId: String): TeamType

    /**
     * The tournaments of the team's seasons whose year falls within years, or of all its seasons.
     */
    suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>?): List<SeasonTournament>

    suspend fun loadTeamInformation(teamId: String): TeamInformationDataModel

    /**
     * The team's best players in its home tournament, limit per statistic.
     */
    suspend fun loadTeamTopPlayersStats(teamId: String, language: String, limit: Int): TeamPlayersRankingStatsData
}
