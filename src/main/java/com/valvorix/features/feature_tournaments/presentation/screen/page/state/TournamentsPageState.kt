package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader

/**
 * renderItems is the list on screen; the four source lists feed the mapper, and
 * bottomSheetDialogRenderItems is remapped from this state when inputText changes.
 */
data class TournamentsPageState(
    val inputText: String = "",
    val error: Boolean = false,
    val loading: Boolean = false,
    val renderItems: List<BaseModel> = emptyList(),
    val tournamentCountries: List<BaseModel> = emptyList(),
    val topTournaments: List<BaseModel> = emptyList(),
    val internationalClubTournaments: List<BaseModel> = emptyList(),
    val internationalTeamsTournaments: List<BaseModel> = emptyList(),
    val bottomSheetDialogRenderItems: List<BaseModel> = emptyList(),
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsFooterBannerModel: AdsFooter? = null,
)
