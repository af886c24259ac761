/*
 * Loads transfer windows and paged transfer lists over GraphQL via Apollo. Window lookups run one
 * query per team or tournament and pass the window fragments to TransferWindowsMapper. Tournament
 * and team transfer requests are first rewritten into one TransfersIntent and sent through
 * loadTransfers, where TransfersMapper both builds the query and maps the whole result.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersIntent
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery
import com.valvorix.core.core_network.mapper.LocaleNamesMapper
import com.valvorix.core.core_network.mapper.TransferWindowsMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.source.TransfersNetworkSource

internal class TransfersNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val transfersMapper: TransfersMapper,
    private val tagTeamTransfersMapper: LocaleNamesMapper,
    private val transferWindowsMapper: TransferWindowsMapper,
) : TransfersNetworkSource {

    /**
     * Entries of this windows list may be null; they reach the mapper as null fragments instead of
     * being dropped.
     */
    override suspend fun getTeamTransferWindows(teamId: String): List<TransferWindowModel> =
        apolloClient.query(GetTeamTransferWindowsQuery(id = teamId)).execute().data
            ?.stat?.football?.stat_team?.transferWindows
            ?.let { windows -> transferWindowsMapper.mapTransferWindows(windows.map { it?.transferWindowFragment }) }
            ?: throw EmptyServerDataException("GetTeamTransferWindowsQuery")

    /**
     * Tournament window entries are non-null, so each fragment is read directly.
     */
    override suspend fun getTournamentTransferWindows(tournamentId: String): List<TransferWindowModel> =
        apolloClient.query(GeTournamentTransferWindowsQuery(id = tournamentId)).execute().data
            ?.stat?.football?.stat_tournament?.transferWindows
            ?.let { windows -> transferWindowsMapper.mapTransferWindows(windows.map { it.transferWindowFragment }) }
            ?: throw EmptyServerDataException("GeTournamentTransferWindowsQuery")

    /**
     * The tournament becomes leagueId and the selected teams become clubIds; order, year and
     * window carry over under the request's own names.
     */
    override suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent, region: String): TransfersData =
        loadTransfers(
            TransfersIntent(
                leagueId = intent.tournamentId,
                clubIds = intent.selectedTeams,
                pageSize = intent.pageSize,
                targetPage = intent.targetPage,
                sortType = intent.order,
                season = intent.year,
                transferWindowType = intent.window,
                direction = intent.direction,
            ),
            region,
        )

    /**
     * A team request has no league and a one-element club list, so teamId "42" becomes clubIds =
     * ["42"].
     */
    override suspend fun getTeamTransfers(intent: TeamTransfersIntent, region: String): TransfersData =
        loadTransfers(
            TransfersIntent(
                leagueId = null,
                clubIds = listOf(intent.teamId),
                pageSize = intent.pageSize,
                targetPage = intent.targetPage,
                sortType = intent.order,
                season = intent.year,
                transferWindowType = intent.window,
                direction = intent.direction,
            ),
            region,
        )

    /**
     * The region is turned into a locale code before the query is built, and the same pageSize is
     * also handed to the response mapper. Only a null data object throws here; missing inner nodes
     * are left to the mapper.
     */
    private suspend fun loadTransfers(intent: TransfersIntent, region: String): TransfersData =
        apolloClient.query(transfersMapper.buildTransfersQuery(intent, tagTeamTransfersMapper.mapLocaleCode(region)))
            .execute().data
            ?.let { transfersMapper.mapTransfersResponse(intent.pageSize, it) }
            ?: throw EmptyServerDataException("TransfersQuery")
}
