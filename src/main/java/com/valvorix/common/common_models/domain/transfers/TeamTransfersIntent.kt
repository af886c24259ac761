/*
 * Immutable request for one page of a team's transfers, carrying page size, target page, sort
 * order, year, window and direction.
 */
package com.valvorix.common.common_models.domain.transfers

data class TeamTransfersIntent(
    val teamId: String,
    val pageSize: Int,
    val targetPage: Int,
    val order: TransfersSortType,
    val year: Int,
    val window: TransferWindowType,
    val direction: TransfersDirection,
)
