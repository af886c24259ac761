/*
 * Fetches team data over GraphQL through the shared Apollo client and turns each response into a
 * domain model. Every method runs one query, walks the nullable response tree down to the node it
 * needs, and hands that node to the mapper injected for it. Where a method treats the data as
 * required, a null node or a null mapper result raises EmptyServerDataException carrying the
 * query's name. The team icon is the one lookup that never raises it and returns an empty string
 * instead. The methods keep no mutable state of their own, so they can be called in any order.
 */
package com.valvorix.core.core_network.source.impl

import android.util.Range
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsData
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.GetTeamIconQuery
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.GetTeamTypeQuery
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.valvorix.core.core_network.mapper.CoreMappers
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper
import com.valvorix.core.core_network.mapper.TournamentSeasonMapper
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Each injected mapper is used by exactly one method, so changing a mapper affects only that
 * method's result.
 */
internal class TeamsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CoreMappers,
    private val topPlayersStatsMapper: StatisticsMapper,
    private val teamMapper: TeamMapper,
    private val teamRanksInTournamentMapper: TeamRanksInTournamentMapper,
    private val tournamentsTeamParticipatedMapper: TournamentSeasonMapper,
    private val teamPopularLineupMapper: TeamPopularLineupMapper,
) : TeamsNetworkSource {

    /**
     * The optional season goes to the query in two forms: null becomes an empty string and an
     * empty list, while "s1" becomes "s1" and the list ["s1"].
     */
    override suspend fun loadTeamPopularLineup(teamId: String, seasonId: String?): List<TeamPopularLineupPositionModel> {
        val response = apolloClient.query(
            GetTeamPopularLineupQuery(
                id = teamId,
                seasonId = seasonId.orEmpty(),
                seasonsId = listOfNotNull(seasonId),
            ),
        ).execute()
        val data = response.data
        // A null formation is still passed on, so the mapper alone decides whether a missing
        // lineup is fatal.
        val formation = data?.stat?.football?.stat_team?.popularLineup?.teamMostPopularLineupFragment
        // Only the first season's name is used; an empty or missing list gives a null name,
        // which the mapper must tolerate.
        val seasonName: String? = data?.stat?.football?.stat_season?.firstOrNull()?.teamSeasonName
        // Only a null returned by the mapper turns into an exception; a non-null result is
        // returned even when formation or seasonName was null.
        return teamPopularLineupMapper.map(
            formation = formation,
            seasonName = seasonName,
        ) ?: throw EmptyServerDataException("GetTeamPopularLineupQuery")
    }

    /**
     * Any null along the logo path gives an empty string, so callers must read "" as having no
     * icon rather than as an error.
     */
    override suspend fun loadTeamIcon(teamId: String): String {
        val response = apolloClient.query(GetTeamIconQuery(teamId)).execute()
        val data = response.data
        val teamIcon: String? = data?.stat?.football?.stat_team?.logo?.webp
        return teamIcon.orEmpty()
    }

    override suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): TeamRanksInTournamentModel {
        val response = apolloClient.query(
            GetTeamRanksInTournamentQuery(
                tournamentId = tournamentId,
                teamId = teamId,
            ),
        ).execute()
        val data = response.data
        // Only a missing list throws here; an empty list and null items inside it go straight to
        // the mapper.
        val allRanks: List<GetTeamRanksInTournamentQuery.Item?> =
            data?.stat?.football?.statTournament?.teamRankHistory ?: throw EmptyServerDataException("GetTeamRanksInTournamentQuery")
        return teamRanksInTournamentMapper.map(allRanks)
    }

    override suspend fun loadTeamTopPlayersStats(teamId: String, language: String, limit: Int): TeamPlayersRankingStatsData {
        // The team id is sent twice, under two variables, and the limit and the four ranking
        // attributes are wrapped in Optional.present so that both are always sent with the query.
        val response = apolloClient.query(
            GetTeamTopPlayersStatsQuery(
                teamId = teamId,
                stringTeamId = teamId,
                limit = Optional.present(limit),
                attributes = Optional.present(
                    listOf(
                        StatRankingAttribute.TOTAL_GOALS,
                        StatRankingAttribute.TOTAL_ASSISTS,
                        StatRankingAttribute.TOTAL_DUELS_WON,
                        StatRankingAttribute.TOTAL_ATT_ASSIST,
                    ),
                ),
            ),
        ).execute()
        val data = response.data
        val teamStats: GetTeamTopPlayersStatsQuery.Stat_team? = data?.stat?.football?.stat_team
        // The whole team node is handed over, possibly null, and the exception fires only when
        // mapping yields null.
        return topPlayersStatsMapper.mapTournamentStatistics(teamStats) ?: throw EmptyServerDataException("GetTeamTopPlayersStatsQuery")
    }

    override suspend fun loadTeamType(teamId: String): TeamType {
        val response = apolloClient.query(GetTeamTypeQuery(teamId)).execute()
        val data = response.data
        // The raw type string is required, while turning it into a TeamType is left to
        // commonMapper.
        val teamTypeString = data?.stat?.football?.statTeam?.type ?: throw EmptyServerDataException("GetTeamTypeQuery")
        return commonMapper.mapTeamType(teamTypeString)
    }

    /**
     * The query asks only for the team, so any year filtering happens in the mapper, which
     * receives the range unchanged, including null.
     */
    override suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>?): List<SeasonTournament> {
        val response = apolloClient.query(
            GetTournamentsTeamParticipatedQuery(
                id = teamId,
            ),
        ).execute()
        val data = response.data
        val statTeam = data?.stat?.football?.stat_team ?: throw EmptyServerDataException("GetTournamentsTeamParticipatedQuery")
        return tournamentsTeamParticipatedMapper.mapTournamentSeasons(
            statTeam = statTeam,
            range = years,
        )
    }

    override suspend fun loadTeamInformation(teamId: String): TeamInformationDataModel {
        val response = apolloClient.query(GetTeamInformationQuery(id = teamId)).execute()
        val data = response.data
        // The team details and the club recommendations come from two separate branches of one
        // response, and either may be null when it reaches the mapper.
        val teamInformation = data?.stat?.football?.statTeam?.teamInformationWidgetFragment
        val recommendations = data?.tagQueries?.recommendationList?.recommendationListClubsFragment
        // A null from the mapper is the only case that raises the exception here.
        return teamMapper.map(
            teamInformation = teamInformation,
            recommendations = recommendations,
        ) ?: throw EmptyServerDataException("GetTeamInformationQuery")
    }
}
