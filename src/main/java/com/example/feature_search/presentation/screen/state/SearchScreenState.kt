/*
 * Immutable state of the search screen, replaced by copies. data is the list on display, and
 * recommendations keeps the last recommendation list so it can be restored.
 */
package com.example.feature_search.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsFooter

data class SearchScreenState(
    val searchValue: String = "",
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val profileIcon: String = "",
    val adsFooterBannerModel: AdsFooter? = null,
    val data: SearchItems = SearchItems(),
    val recommendations: SearchItems = SearchItems(),
    val unreadDiscussions: Boolean = false,
    val error: Throwable? = null,
)
