/*
 * Declares the data operations that every teams interactor is built on: suspend loaders keyed by
 * team, season or tournament ids, each returning its value inside an OperationResult.
 * TeamsComponentBuilder obtains it from provideTeamsRepository and also exposes it directly
 * through TeamsApi.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsData
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.models.TeamFlags

interface TeamsRepository {
    /**
     * A null seasonId is accepted here, as it is by the popular lineup interactor.
     */
    suspend fun loadTeamPopularLineup(teamId: String, seasonId: String?): OperationResult<List<TeamPopularLineupPositionModel>>

    /**
     * Keyed by teamStatId rather than teamId.
     */
    suspend fun loadTeamIcon(teamStatId: String): OperationResult<String>

    suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): OperationResult<TeamRanksInTournamentModel>

    suspend fun loadTeamRosterYears(id: String): OperationResult<List<SeasonBrief>>

    suspend fun loadTeamType(teamId: String): OperationResult<TeamType>

    /**
     * years is an android.util.Range, whose bounds are both inclusive; for example, Range(2019,
     * 2021) covers three years.
     */
    suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>): OperationResult<List<SeasonTournament>>

    suspend fun loadTeamInformation(teamId: String): OperationResult<TeamInformationDataModel>

    /**
     * Keyed by TeamFlags from the network models rather than by a team id.
     */
    suspend fun loadTeamSeasons(intent: TeamFlags): OperationResult<List<SeasonBrief>>

    /**
     * Batch form: one season, several attributes and teams, and an optional limit; it returns a
     * list.
     */
    suspend fun loadPlayersRankingStats(seasonId: String, limit: Int?, attributes: List<PlayerStatAttribute>, teams: List<String>): OperationResult<List<PlayersRankingStatsModel>>

    suspend fun loadTeamSeasonsAndTournaments(teamId: String): OperationResult<TeamSeasonsAndTournamentsModel>

    /**
     * The three per-attribute rank loaders here take a nullable seasonId, unlike the batch
     * loaders, which require one.
     */
    suspend fun loadTeamsPerGameRankStats(seasonId: String?, attribute: TeamStatAttribute): OperationResult<TeamsRankingStatsModel>

    suspend fun loadPlayersPerGameRankStats(seasonId: String?, attribute: PlayerStatAttribute, teams: List<String>): OperationResult<PlayersRankingStatsModel>

    suspend fun loadPlayersRankStats(seasonId: String?, attribute: PlayerStatAttribute, teams: List<String>): OperationResult<PlayersRankingStatsModel>

    suspend fun loadTeamHomeTournamentAndSeason(teamId: String): OperationResult<SeasonOfTournamentShortModel>

    suspend fun loadTeamTopPlayersStats(teamId: String): OperationResult<TeamPlayersRankingStatsData>

    /**
     * Team counterpart of loadPlayersRankingStats, without a teams filter.
     */
    suspend fun loadTeamRankingStats(seasonId: String, limit: Int?, attributes: List<TeamStatAttribute>): OperationResult<List<TeamsRankingStatsModel>>
}
