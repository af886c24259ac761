/*
 * Immutable state of the club news screen: news holds every loaded item, renderItems holds the
 * list the mapper builds from it, and the flags track first-load and next-page status.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader

internal data class ClubFeedNewsScreenState(
    val renderItems: List<BaseModel> = emptyList(),
    val news: List<BaseModel> = emptyList(),
    val error: Boolean = false,
    val loading: Boolean = false,
    val newsError: Boolean = false,
    val newsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val adPosition: Int = 3,
    val adsHeaderBannerModel: AdsHeader? = null,
)
