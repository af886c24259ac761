/*
 * Puts a header banner item at the very top of the feed when the state has a banner ad unit id,
 * and otherwise returns the state unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

class HeaderBannerInjector {

    fun inject(state: MainFeedState): MainFeedState {
        val adUnitId = state.adsHeader?.bannerAdUnitId ?: return state
        val item = AdsHeaderBannerUIModel(id = "header_banner_item_id", adUnitId = adUnitId)
        val newFeed = listOf(item) + state.items
        return state.copy(items = newFeed)
    }
}
