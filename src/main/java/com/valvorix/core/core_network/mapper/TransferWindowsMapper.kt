package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.core.core_network.fragment.TransferWindowSelection
import com.valvorix.core.core_network.type.StatWindowTransfers

/**
 * Transfer windows in the server's order; a window of a kind the app does not know is left out.
 */
class TransferWindowsMapper {

    fun mapTransferWindows(items: List<TransferWindowSelection?>): List<TransferWindowModel> =
        items.filterNotNull().mapNotNull { window ->
            val type = when (window.window) {
                StatWindowTransfers.SUMMER -> TransferWindowType.SUMMER
                StatWindowTransfers.WINTER -> TransferWindowType.WINTER
                else -> null
            } ?: return@mapNotNull null
            TransferWindowModel(transferWindowType = type, year = window.year)
        }
}
