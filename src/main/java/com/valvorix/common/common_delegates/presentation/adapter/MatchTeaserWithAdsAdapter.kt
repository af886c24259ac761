/*
 * Mixes two view types in one asynchronously diffed list: short match teaser items, which report
 * taps by match id, and ad teasers. AdapterDelegatesManager chooses the delegate for each item.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates

class MatchTeaserWithAdsAdapter(
    onMatchClick: (matchId: String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonMatchTeaserDelegates.matchShortTeaserItem(onMatchClick),
        AdsDelegates.adTeaser()
    )
)
