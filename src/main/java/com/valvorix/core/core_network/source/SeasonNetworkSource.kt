package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.season.PlayerStatSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.core.core_network.models.TeamFlags

/**
 * The seasons of teams and players.
 */
interface SeasonNetworkSource {
    /**
     * The seasons the player has statistics for, with their tournaments.
     */
    suspend fun getPlayerSeasons(id: String): PlayerStatSeasonsAndTournamentsModel

    /**
     * The seasons the team's roster is known for.
     */
    suspend fun loadTeamRosterYears(id: String): List<SeasonBrief>

    /**
     * The names of the team's seasons, newest first.
     */
    suspend fun loadTeamSeasons(intent: TeamFlags, language: String): List<SeasonBrief>

    suspend fun loadTeamSeasonsAndTournaments(teamId: String, language: String): TeamSeasonsAndTournamentsModel

    suspend fun loadTeamHomeTournamentAndSeason(teamId: String): SeasonOfTournamentShortModel
}
