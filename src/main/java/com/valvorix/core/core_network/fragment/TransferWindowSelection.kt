/*
 * Holds a transfer window choice as a StatWindowTransfers value together with a year, for use as
 * fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatWindowTransfers

data class TransferWindowSelection(
    val window: StatWindowTransfers,
    val year: Int
) : Fragment.Data {
    override fun toString(): String = "TransferWindowFragment(window=$window, year=$year)"
}
