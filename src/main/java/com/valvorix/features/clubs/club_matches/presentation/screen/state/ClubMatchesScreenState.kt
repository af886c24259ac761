/*
 * Immutable snapshot of the club matches screen: its identifier, paging and loading flags, ad
 * models, loaded seasons, filter and table state, and favorite ids. The screen reducer derives
 * renderItems from the other fields.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.core.core_network.models.TagMatchesSeason

internal data class ClubMatchesScreenState(
    val objectId: String,
    val renderItems: List<Any> = emptyList(),
    val currentPage: Int = 0,
    val reloading: Boolean = false,
    val error: Boolean = false,
    val loadingMore: Boolean = false,
    val loadingMoreError: Boolean = false,
    val hasMoreMatches: Boolean = false,
    val bannerAdModel: BaseModel? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsFooterBannerModel: AdsFooter? = null,
    val shareLink: String = "",
    val loadedSeasons: List<TagMatchesSeason> = emptyList(),
    val matchFiltersState: TeamMatchesFiltersState,
    val tableState: TableState = TableState(),
    val favoriteMatchesIds: Set<String> = emptySet(),
)
