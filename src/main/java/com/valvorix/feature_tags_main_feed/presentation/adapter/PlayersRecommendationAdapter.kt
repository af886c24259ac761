/*
 * Adapter for the list inside the player recommendations widget. It diffs items with
 * ItemDiffCallback and draws each one either as a recommended player, whose clicks go to
 * onPlayerClick, or as a horizontal spacer.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate

/**
 * No fallback delegate is set, so unlike MainFeedAdapter every item must match one of these two
 * delegates.
 */
class PlayersRecommendationAdapter(
    onPlayerClick: (playerId: String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        PlayersRecommendationDelegate.playerRecommendationItem(
            onPlayerClick = onPlayerClick,
        ),
        CommonDelegates.horizontalSpace(),
    )
)
