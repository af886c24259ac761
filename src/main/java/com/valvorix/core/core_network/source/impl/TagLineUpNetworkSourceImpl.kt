/*
 * Loads a team's squad data: loan players, the line-up and per-player squad statistics, each
 * through its own GraphQL query. Every method runs its query on the Apollo client and walks the
 * response down through stat and football to one section. It then passes that section, which may
 * be null, to TagLineUpMapper. A null result from the mapper becomes an EmptyServerDataException
 * named after the query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.SquadStatistics
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.source.TagLineUpNetworkSource

class TagLineUpNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagLineUpMapper: TagLineUpMapper,
) : TagLineUpNetworkSource {
    /**
     * No season id is sent. The null-safe chain may hand null to mapLoanPlayers; the exception is
     * thrown only when that mapper returns null.
     */
    override suspend fun loadSquadLineUpLoanPlayers(
        id: String,
        locale: String,
    ): List<LoanPlayerDataModel> = tagLineUpMapper.mapLoanPlayers(
        apolloClient
            .query(
                GetTeamLineUpLoanPlayersQuery(
                    id = id,
                    seasonId = Optional.absent(),
                ),
            ).execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.loanPlayers,
    ) ?: throw EmptyServerDataException("GetTeamLineUpLoanPlayersQuery")

    override suspend fun loadSquadLineUp(
        id: String,
        locale: String,
        year: String?,
    ): LineUp {
        // The year is parsed with toIntOrNull: "2023" is sent as 2023, while null or non-numeric
        // text such as "23/24" gives null, and the year is left absent. The season id is never
        // sent.
        return tagLineUpMapper.mapLineUp(
            apolloClient
                .query(
                    GetTeamLineUpQuery(
                        queryId = id,
                        seasonId = Optional.absent(),
                        year = Optional.presentIfNotNull(value = year?.toIntOrNull()),
                    ),
                ).execute().data
                ?.stat
                ?.football
                ?.statTeam,
        ) ?: throw EmptyServerDataException("GetTeamLineUpQuery")
    }

    /**
     * Each player's figures are read for the season and the team. A null year is omitted because
     * presentIfNotNull yields an absent value.
     */
    override suspend fun loadSquadStatistics(
        id: String,
        locale: String,
        year: Int?,
        seasonId: String,
    ): SquadStatistics {
        // The same id fills both id and teamId, and seasonId is always sent as the
        // tournament-with-season value; the mapper decides whether a null rosterValue becomes null
        // and so throws.
        return tagLineUpMapper.mapSquadStatistics(
            apolloClient.query(
                GetTeamSquadStatisticsQuery(
                    id = id,
                    tournamentWithSeason = Optional.present(seasonId),
                    year = Optional.presentIfNotNull(value = year),
                    teamId = Optional.present(id),
                ),
            ).execute().data
                ?.stat
                ?.football
                ?.rosterValue,
        ) ?: throw EmptyServerDataException("GetTeamSquadStatisticsQuery")
    }
}
