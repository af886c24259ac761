/*
 * Bundles the feed model with optional teaser items, an optional teaser ad, an optional untyped
 * list of bookmaker widget ads and a rate-us flag.
 */
package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel

data class MainFeedData(
    val teaser: List<BaseModel>?,
    val showRateUs: Boolean,
    val feedDataModel: FeedDataModel,
    val teaserAd: AdTeaserModel?,
    val bookmakerWidgetAd: List<Any>?
)
