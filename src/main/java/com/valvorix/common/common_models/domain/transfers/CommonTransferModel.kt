/*
 * Immutable record of one player transfer, with the incoming team, an optional outgoing team,
 * start and end dates as strings, and a price with its currency.
 */
package com.valvorix.common.common_models.domain.transfers

data class CommonTransferModel(
    val player: TransfersPlayer,
    val teamIn: TransfersTeam,
    val teamOut: TransfersTeam?,
    val startDate: String,
    val endDate: String,
    val price: Long,
    val transferCurrency: String,
    val transferType: TransferType,
)
