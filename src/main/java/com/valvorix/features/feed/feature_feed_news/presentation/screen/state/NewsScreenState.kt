/*
 * Holds the news screen's immutable state; every field has a default, so NewsScreenState() is the
 * empty starting state, and each change is made by copying it with new values.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.SportModel

/**
 * data is typed List<Any>, so the feed can mix items of different kinds.
 */
internal data class NewsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val showPremiumButton: Boolean = false,
    val hasError: Boolean = false,
    val showUpdateIndicator: Boolean = false,
    val indicatorNewItemsCount: Int = 0,
    val data: List<Any> = listOf(),
    val selectedSport: SportModel? = null,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val firstLoadedNewsItemId: String = "",
    val sports: List<SportModel> = listOf(),
)
