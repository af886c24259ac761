/*
 * Transfer items and spacer items from CommonDelegates.horizontalSpace share one asynchronously
 * diffed list, so spacing comes from spacer entries in the list. A transfer tap passes a nullable
 * string to onTransferClick.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class TransfersWidgetAdapter(
    onTransferClick: (String?) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        TransfersWidgetDelegate.transferItem(onTransferClick),
        CommonDelegates.horizontalSpace()
    )
)
