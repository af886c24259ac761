/*
 * Converts a list of top-league query entries into tournament models, each with its transfer
 * windows mapped by TransferWindowsMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

class TournamentTransfersMapper(
    private val transferWindowsMapper: TransferWindowsMapper
) {

    fun mapTournaments(tournaments: List<GetTransfersWidgetTopTournamentsQuery.Stat_topLeague?>): List<TournamentIncludeTransferWindowsModel> {
        // Null entries are skipped. A missing tag
        // becomes an empty string.
        return tournaments.mapNotNull {
            // Entries that are present but whose onStatTournament is null are skipped as well.
            val tournament = it?.onStatTournament ?: return@mapNotNull null
            // Each window's fragment is unwrapped, in order, before being handed to
            // mapTransferWindows.
            TournamentIncludeTransferWindowsModel(
                id = tournament.id,
                tagId = tournament.tag?.id ?: "",
                name = tournament.name,
                icon = tournament.logo.webp,
                transferWindows = transferWindowsMapper.mapTransferWindows(
                    items = tournament.transferWindows.map { raw ->
                        raw.transferWindowFragment
                    },
                )
            )
        }
    }
}
