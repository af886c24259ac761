/*
 * Produces each new screen state from the previous one. Every method copies the state with its
 * changes and then rebuilds renderItems from that copy, so the rendered list matches the flags and
 * news stored with it.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsMapper

internal class ClubFeedNewsStateReducer(private val newsUIMapper: ClubFeedNewsMapper) {
    /**
     * With no news loaded yet, the failure shows as a full-screen error. With news already loaded,
     * it becomes a load-more error after the list. newsLoading is left as is, but the mapper
     * checks newsError first.
     */
    fun withNewsResult(state: ClubFeedNewsScreenState): ClubFeedNewsScreenState = state
        .copy(
            error = state.news.isEmpty(),
            loading = false,
            newsError = state.news.isNotEmpty(),
        )
        .let { it.copy(renderItems = newsUIMapper.mapToRenderItems(it)) }

    /**
     * renderItems is remapped here, so the banner appears as soon as it arrives.
     */
    fun withAdsHeaderBanner(state: ClubFeedNewsScreenState, adsHeaderBannerModel: AdsHeader?): ClubFeedNewsScreenState =
        state.copy(
            adsHeaderBannerModel = adsHeaderBannerModel
        )
            .let { it.copy(renderItems = newsUIMapper.mapToRenderItems(it)) }

    fun withNewsLoading(state: ClubFeedNewsScreenState): ClubFeedNewsScreenState = state
        .copy(
            newsError = false,
            newsLoading = true,
        )
        .let { it.copy(renderItems = newsUIMapper.mapToRenderItems(it)) }

    /**
     * Only loading is set, and the mapper shows nothing but the loader while it stays true.
     * withNewsResult or withNextPage clear it.
     */
    fun withLoading(state: ClubFeedNewsScreenState): ClubFeedNewsScreenState = state
        .copy(
            loading = true,
        )
        .let { it.copy(renderItems = newsUIMapper.mapToRenderItems(it)) }

    /**
     * Appends the page and clears all status flags. Example: 20 loaded, 20 new and pageNumber 1
     * give 40 news and pageNumber 2. A null adPosition keeps the old one.
     */
    fun withNextPage(
        state: ClubFeedNewsScreenState,
        hasMore: Boolean,
        news: List<BaseModel>,
        adPosition: Int?,
    ): ClubFeedNewsScreenState = state
        .copy(
            news = state.news + news,
            error = false,
            loading = false,
            newsError = false,
            newsLoading = false,
            hasMore = hasMore,
            pageNumber = state.pageNumber + 1,
            adPosition = adPosition ?: state.adPosition
        )
        .let { it.copy(renderItems = newsUIMapper.mapToRenderItems(it)) }
}
