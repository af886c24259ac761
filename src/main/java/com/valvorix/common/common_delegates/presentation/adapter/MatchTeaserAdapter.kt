/*
 * Asynchronously diffed adapter whose only view type is the short match teaser card. A tap passes
 * the match id string to onMatchClick, and ItemDiffCallback decides which rows changed.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class MatchTeaserAdapter(
    onMatchClick: (matchId: String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonMatchTeaserDelegates.matchShortTeaserCard(onMatchClick)
    )
)
