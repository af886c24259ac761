package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * State of a feed tab; MainFeedStateReducer derives every new state from it. The defaults describe
 * a feed before its first load.
 */
data class FeedState(
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isLoaded: Boolean = false,
    val hasMore: Boolean = false,
    val hasError: Boolean = false,
    val lastUpdated: Long = 0L,
    val selectedSport: SportModel? = null,
    val sports: List<SportModel> = emptyList(),
    val teaser: List<BaseModel>? = null,
    val teaserAd: AdTeaserModel? = null,
    val bookmakerWidgetAd: List<Any>? = null,
    val showRateUs: Boolean = false,
    val userRoles: Set<UserRole> = setOf(UserRole.USER),
    val showPremiumButton: Boolean = false,
    val bestPostsShown: Boolean = false,
)
