/*
 * Implements the teams repository by forwarding each request to one of three network sources. Each
 * call is wrapped in resultHandler.catchingResult and chained with onFailure, which gets a logger
 * object specific to that operation. Several methods also read the locale code from the settings
 * source and pass it to the network call, so localized data follows the setting at the moment of
 * each request. Beyond its injected sources the class holds no state, so its methods are
 * independent and may be called in any order.
 */
package com.valvorix.common.common_bl.teams.data

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.TeamFlags
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Results are never stored here, so repeated calls repeat the network request; settingsLocalSource
 * is used only for getLocaleCode.
 */
class TeamsRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val teamsNetworkSource: TeamsNetworkSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
) : TeamsRepository {
    /**
     * A null seasonId is passed through unchanged, and the network source decides what it means.
     */
    override suspend fun loadTeamPopularLineup(teamId: String, seasonId: String?) =
        resultHandler.catchingResult { teamsNetworkSource.loadTeamPopularLineup(teamId, seasonId) }
            .onFailure(LoadTeamPopularLineupErrorLogger)

    override suspend fun loadTeamIcon(teamStatId: String) =
        resultHandler.catchingResult { teamsNetworkSource.loadTeamIcon(teamStatId) }
            .onFailure(LoadTeamIconErrorLogger)

    /**
     * All operations follow the same shape: the network call goes inside the catchingResult block,
     * and a distinct logger object is attached afterwards.
     */
    override suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String) =
        resultHandler.catchingResult {
            teamsNetworkSource.loadTeamRankInTournament(teamId, tournamentId)
        }.onFailure(LoadTeamRankInTournamentErrorLogger)

    override suspend fun loadTeamRosterYears(id: String) =
        resultHandler.catchingResult { seasonNetworkSource.loadTeamRosterYears(id) }
            .onFailure(LoadTeamRosterYearsErrorLogger)

    override suspend fun loadTeamType(teamId: String) =
        resultHandler.catchingResult { teamsNetworkSource.loadTeamType(teamId) }
            .onFailure(LoadTeamTypeErrorLogger)

    /**
     * The years Range is forwarded as given; android.util.Range includes both of its bounds, so
     * for example 2019..2021 covers three years.
     */
    override suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>) =
        resultHandler.catchingResult {
            teamsNetworkSource.getTournamentsTeamParticipated(teamId, years)
        }.onFailure(GetTournamentsTeamParticipatedErrorLogger)

    override suspend fun loadTeamInformation(teamId: String) =
        resultHandler.catchingResult { teamsNetworkSource.loadTeamInformation(teamId) }
            .onFailure(LoadTeamInformationErrorLogger)

    /**
     * The locale is read inside the catchingResult block, so it is fetched fresh on every call and
     * goes through the same handler as the request.
     */
    override suspend fun loadTeamSeasons(intent: TeamFlags) =
        resultHandler.catchingResult { seasonNetworkSource.loadTeamSeasons(intent, settingsLocalSource.getLocaleCode()) }
            .onFailure(LoadTeamSeasonsErrorLogger)

    override suspend fun loadPlayersRankingStats(seasonId: String, limit: Int?, attributes: List<PlayerStatAttribute>, teams: List<String>) =
        resultHandler.catchingResult {
            // Arguments are positional, with the locale code placed between limit and attributes;
            // reordering them here would silently mismatch the source's parameters.
            statisticsNetworkSource.loadPlayersRankingStats(seasonId, limit, settingsLocalSource.getLocaleCode(), attributes, teams)
        }.onFailure(LoadPlayersRankingStatsErrorLogger)

    override suspend fun loadTeamSeasonsAndTournaments(teamId: String) =
        resultHandler.catchingResult { seasonNetworkSource.loadTeamSeasonsAndTournaments(teamId, settingsLocalSource.getLocaleCode()) }
            .onFailure(LoadTeamSeasonsAndTournamentsErrorLogger)

    /**
     * Unlike loadTeamRankingStats, this method accepts a nullable seasonId.
     */
    override suspend fun loadTeamsPerGameRankStats(seasonId: String?, attribute: TeamStatAttribute) =
        resultHandler.catchingResult {
            statisticsNetworkSource.loadTeamsPerGameRankStats(seasonId, settingsLocalSource.getLocaleCode(), attribute)
        }.onFailure(LoadTeamsPerGameRankStatsErrorLogger)

    override suspend fun loadPlayersPerGameRankStats(seasonId: String?, attribute: PlayerStatAttribute, teams: List<String>) =
        resultHandler.catchingResult {
            statisticsNetworkSource.loadPlayersPerGameRankStats(seasonId, settingsLocalSource.getLocaleCode(), attribute, teams)
        }.onFailure(LoadPlayersPerGameRankStatsErrorLogger)

    override suspend fun loadPlayersRankStats(seasonId: String?, attribute: PlayerStatAttribute, teams: List<String>) =
        resultHandler.catchingResult {
            statisticsNetworkSource.loadPlayersRankStats(seasonId, settingsLocalSource.getLocaleCode(), attribute, teams)
        }.onFailure(LoadPlayersRankStatsErrorLogger)

    override suspend fun loadTeamHomeTournamentAndSeason(teamId: String) =
        resultHandler.catchingResult {
            seasonNetworkSource.loadTeamHomeTournamentAndSeason(teamId)
        }.onFailure(LoadTeamHomeTournamentAndSeasonErrorLogger)

    override suspend fun loadTeamTopPlayersStats(teamId: String) =
        resultHandler.catchingResult {
            // The last argument is fixed at 3 here, so callers of this method cannot change it.
            teamsNetworkSource.loadTeamTopPlayersStats(teamId, settingsLocalSource.getLocaleCode(), 3)
        }.onFailure(LoadTeamTopPlayersStatsErrorLogger)

    /**
     * This is the team counterpart of loadPlayersRankingStats, but it takes no team filter list.
     */
    override suspend fun loadTeamRankingStats(seasonId: String, limit: Int?, attributes: List<TeamStatAttribute>) =
        resultHandler.catchingResult {
            statisticsNetworkSource.loadTeamRankingStats(seasonId, limit, settingsLocalSource.getLocaleCode(), attributes)
        }.onFailure(LoadTeamRankingStatsErrorLogger)
}
