/*
 * Loads football season and tournament data for players and teams through Apollo queries and
 * converts it with DateMapper, held as seasonMapper. Each method follows the stat.football path of
 * its response and throws EmptyServerDataException when the needed node is missing.
 * loadTeamSeasonsAndTournaments runs two queries one after the other and merges them.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.season.PlayerStatSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.valvorix.core.core_network.mapper.DateMapper
import com.valvorix.core.core_network.models.TeamFlags
import com.valvorix.core.core_network.source.SeasonNetworkSource

internal class SeasonNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val seasonMapper: DateMapper,
) : SeasonNetworkSource {

    /**
     * A missing stat_player node throws before any mapping.
     */
    override suspend fun getPlayerSeasons(id: String): PlayerStatSeasonsAndTournamentsModel =
        apolloClient.query(GetPlayerSeasonsForStatQuery(id = id)).execute().data
            ?.stat?.football?.stat_player
            ?.let(seasonMapper::mapPlayerSeasons)
            ?: throw EmptyServerDataException("GetPlayerSeasonsForStatQuery")

    override suspend fun loadTeamRosterYears(id: String): List<SeasonBrief> =
        apolloClient.query(GetTeamRosterYearsQuery(id = id)).execute().data
            ?.stat?.football?.stat_team?.rosterYears
            ?.let(seasonMapper::mapRosterYears)
            ?: throw EmptyServerDataException("GetTeamRosterYearsQuery")

    /**
     * Only intent.teamId is sent. Each season's year becomes the SeasonBrief id and its name the
     * name; an empty season list returns an empty list rather than throwing.
     */
    override suspend fun loadTeamSeasons(intent: TeamFlags, language: String): List<SeasonBrief> =
        apolloClient.query(GetTournamentsTeamParticipatedQuery(id = intent.teamId)).execute().data
            ?.stat?.football?.stat_team?.teamSeasons
            ?.map { SeasonBrief(id = it.year, name = it.name) }
            ?: throw EmptyServerDataException("GetTournamentsTeamParticipatedQuery")

    /**
     * The seasons query runs first, and a missing seasons list throws before the home query is
     * sent; the home fragment may be null and reaches mapTeamSeasons as null.
     */
    override suspend fun loadTeamSeasonsAndTournaments(teamId: String, language: String): TeamSeasonsAndTournamentsModel {
        val teamSeasons = apolloClient.query(GetTournamentsTeamParticipatedQuery(id = teamId)).execute().data
            ?.stat?.football?.stat_team?.teamSeasons
            ?: throw EmptyServerDataException("GetTournamentsTeamParticipatedQuery")
        val home = apolloClient.query(GetTeamHomeSeasonAndTournamentQuery(teamId = teamId)).execute().data
            ?.stat?.football?.stat_team?.homeTournamentAndSeasonFragment
        return seasonMapper.mapTeamSeasons(teamSeasons, home)
    }

    /**
     * The fragment reaches mapHomeTournament through a plain let, so a null is passed to the
     * mapper and the exception is thrown only when the mapper itself returns null.
     */
    override suspend fun loadTeamHomeTournamentAndSeason(teamId: String): SeasonOfTournamentShortModel =
        apolloClient.query(GetTeamHomeSeasonAndTournamentQuery(teamId = teamId)).execute().data
            ?.stat?.football?.stat_team?.homeTournamentAndSeasonFragment
            .let(seasonMapper::mapHomeTournament)
            ?: throw EmptyServerDataException("GetTeamHomeSeasonAndTournamentQuery")
}
