/*
 * Holds the same paging, sort, year, window and direction fields as TeamTransfersIntent, but is
 * keyed by tournament id and adds a list of selected team ids.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentsTransfersIntent(
    val tournamentId: String,
    val pageSize: Int,
    val targetPage: Int,
    val order: TransfersSortType,
    val year: Int,
    val window: TransferWindowType,
    val direction: TransfersDirection,
    val selectedTeams: List<String>,
)
