/*
 * Asynchronously diffed adapter for player statistics rows; a tap on a player passes a string to
 * onPlayerClickListener.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class StatisticsAdapter(onPlayerClickListener: (String) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(StatisticsDelegates.playerStatisticsDelegate(onPlayerClickListener = onPlayerClickListener))
) {

    /**
     * Hands the list to the async differ. The rows change once the background diff finishes, not
     * when this returns.
     */
    fun updateData(data: List<Any>) {
        setItems(data)
    }
}
