/*
 * Holds the same four tournament fields as CommonTournamentModel, plus a list of transfer windows,
 * each pairing a window type with a year.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentIncludeTransferWindowsModel(
    val id: String,
    val tagId: String,
    val name: String,
    val icon: String,
    val transferWindows: List<TransferWindowModel>,
)
