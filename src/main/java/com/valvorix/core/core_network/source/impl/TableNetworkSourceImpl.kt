/*
 * Loads standings through Apollo, either by tournament or by a team's season. Each method takes
 * only the first season entry of the response and hands its season fragment and bracket fragments
 * to TableMapper, with the caller's seasonId passed as tableId. When the mapper returns null, the
 * method throws EmptyServerDataException.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.TableMapper
import com.valvorix.core.core_network.source.TableNetworkSource

class TableNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LocaleMapper,
    private val tableMapper: TableMapper
) : TableNetworkSource {

    /**
     * The caller's seasonId is not sent in the query. It only labels the result as tableId, while
     * the mapper's seasonId comes from the fragment's own id.
     */
    override suspend fun loadTournamentTable(tournamentId: String, language: String, seasonId: String): List<TableStage> {
        // The same tournamentId is sent twice: once as a one-element seasonId list and once as
        // tournamentId.
        val response = apolloClient.query(
            GetTableByTournamentIdQuery(
                seasonId = listOf(tournamentId),
                language = localeMapper.mapLanguage(language),
                tournamentId = tournamentId,
            )
        ).execute()
        val responseList = response.data?.stat?.football?.statSeason?.firstOrNull()?.tagSeasonsFragment
        // mapNotNull drops null bracket entries and null fragments. If statSeason is missing or
        // empty, both resp and brackets reach the mapper as null.
        return tableMapper.mapTable(
            resp =responseList,
            brackets = response.data?.stat?.football?.statSeason?.firstOrNull()?.bracketsV2?.mapNotNull { it?.bracketFragment },
            tableId = seasonId,
            seasonId = responseList?.id
        ) ?: throw EmptyServerDataException("GetTableByTournamentIdQuery")
    }

    override suspend fun loadTeamTable(seasonId: String, language: String, teamId: String, tournamentId: String): List<TableStage> {
        val response = apolloClient.query(
            GetTableBySeasonIdQuery(
                teamId = teamId,
                tournamentId = tournamentId,
                seasonId = seasonId,
                language = localeMapper.mapLanguage(language)
            )
        ).execute()
        // An empty teamSeasonsRaw list returns an empty table instead of an error. A null list
        // skips this check and goes on to the mapper, which may then lead to the exception.
        if (response.data?.stat?.football?.stat_team?.teamSeasonsRaw?.isEmpty() == true) {
            return emptyList()
        }
        val responseList = response.data?.stat?.football?.stat_team?.teamSeasonsRaw?.firstOrNull()?.seasons?.firstOrNull()?.tagSeasonsFragment
        // Unlike the tournament path, this one uses map, so every bracketFragment is passed on as
        // is.
        return tableMapper.mapTable(
            resp =responseList,
            brackets = response.data?.stat?.football?.stat_team?.teamSeasonsRaw?.firstOrNull()?.seasons?.firstOrNull()?.bracketsV2?.map { it.bracketFragment },
            tableId = seasonId,
            seasonId = responseList?.id
        ) ?: throw EmptyServerDataException("GetTableBySeasonIdQuery")
    }
}
