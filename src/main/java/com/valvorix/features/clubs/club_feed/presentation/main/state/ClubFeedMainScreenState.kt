/*
 * Immutable snapshot of the club feed screen. renderItems is derived from the other fields by
 * MainFeedUIMapper and replaced on each reducer step. feedItems accumulates the loaded pages,
 * pageNumber starts at 1 and pageSize defaults to 20. The flags choose between the full-screen
 * loader, error, empty and content layouts.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.user.UserRole

internal data class ClubFeedMainScreenState(
    val renderItems: List<Any> = emptyList(),
    val feedItems: List<BaseModel> = emptyList(),
    val error: Boolean = false,
    val loading: Boolean = false,
    val feedItemsError: Boolean = false,
    val feedItemsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val adPosition: Int = 3,
    val adOffset: Int = 10,
    val showRateUsBanner: Boolean = false,
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsBookmakersWidget: List<Any>? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
