/*
 * Play-off match adapter without diffing: ListDelegationAdapter only stores the items, so the
 * caller must send change notifications.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates

class TableAdapter(matchClickListener: (String) -> Unit) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager<List<Any>>(CommonTableDelegates.tablePlayOffMatch(matchClickListener))
)
