/*
 * Holds the tournaments page state, which the reducer replaces with a copy on each change.
 * renderItems holds the page rows and bottomSheetDialogRenderItems the bottom sheet rows, both
 * typed List<Any> so they can mix row models. The countries and the three tournament lists keep
 * the loaded data, and both banners stay null until one is supplied.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader

data class TournamentsPageState(
    val inputText: String = "",
    val error: Boolean = false,
    val loading: Boolean = false,
    val renderItems: List<Any> = emptyList(),
    val tournamentCountries: List<Country> = emptyList(),
    val topTournaments: List<CommonTournamentModel> = emptyList(),
    val internationalClubTournaments: List<CommonTournamentModel> = emptyList(),
    val internationalTeamsTournaments: List<CommonTournamentModel> = emptyList(),
    val bottomSheetDialogRenderItems: List<Any> = emptyList(),
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsFooterBannerModel: AdsFooter? = null,
)
