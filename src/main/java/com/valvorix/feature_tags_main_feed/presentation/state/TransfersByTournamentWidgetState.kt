/*
 * Data read by TransfersByTournamentWidgetReducer: the selected tournament id, tournaments keyed
 * by string, and transfers. With the default empty map, that reducer leaves the feed untouched.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel

data class TransfersByTournamentWidgetState(
    val selectedTournamentId: String = "",
    val tournamentsMap: Map<String, TournamentIncludeTransferWindowsModel> = emptyMap(),
    val transfers: List<CommonTransferModel> = emptyList(),
)
