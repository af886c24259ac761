/*
 * Each function takes a TournamentsPageState and returns an updated copy, and the reducer keeps no
 * state of its own. Rows come from TournamentsMapper.mapState, which receives the whole state, so
 * each function sets the new fields before it maps. Loading and error each replace the page rows
 * with one placeholder item.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsMapper
import com.valvorix.features.feature_tournaments.presentation.model.EmptyTournamentsItem
import com.valvorix.features.feature_tournaments.presentation.model.LoadingRenderItem

class TournamentsPageStateReducer(
    private val mapper: TournamentsMapper,
) {
    /**
     * Clearing error here means the loading and error flags are not both true after this call, and
     * the single LoadingRenderItem replaces any earlier rows.
     */
    fun startLoading(state: TournamentsPageState): TournamentsPageState =
        state.copy(
            loading = true,
            error = false,
            renderItems = listOf(LoadingRenderItem),
        )

    /**
     * Mirror of startLoading: it sets error, clears loading and shows one new ErrorItem as the
     * only row.
     */
    fun showError(state: TournamentsPageState): TournamentsPageState =
        state.copy(
            error = true,
            loading = false,
            renderItems = listOf(ErrorItem()),
        )

    /**
     * The countries and the three recommended lists are stored before withCountries runs, so the
     * mapper sees the new data; loading and error are both cleared.
     */
    fun updateRecommendedTournaments(
        state: TournamentsPageState,
        recommended: TournamentRecommendation,
        countries: List<Country>,
    ): TournamentsPageState =
        state
            .copy(
                loading = false,
                error = false,
                tournamentCountries = countries,
                topTournaments = recommended.topTournaments,
                internationalClubTournaments = recommended.internationalClubTournaments,
                internationalTeamsTournaments = recommended.internationalTeamsTournaments,
            ).withCountries()

    fun updateInputText(
        input: String,
        state: TournamentsPageState,
    ): TournamentsPageState {
        // The same text returns the same instance, so the bottom sheet rows are not mapped again.
        if (input == state.inputText) return state
        // The mapper must receive the state that already holds the new input, so the copy comes
        // before the mapping.
        return state
            .copy(
                inputText = input,
            ).run {
                val updatedState = this
                updatedState.copy(
                    bottomSheetDialogRenderItems = mapper.mapState(updatedState),
                )
            }
    }

    /**
     * Unlike updateInputText this has no equality check, so the bottom sheet rows are mapped again
     * even when the text was already empty.
     */
    fun clearInput(state: TournamentsPageState): TournamentsPageState =
        state
            .copy(
                inputText = "",
            ).run {
                val updatedState = this
                updatedState.copy(
                    bottomSheetDialogRenderItems = mapper.mapState(updatedState),
                )
            }

    /**
     * Only the bottom sheet rows are dropped; inputText and the page rows stay as they were.
     */
    fun clearData(state: TournamentsPageState): TournamentsPageState =
        state.copy(bottomSheetDialogRenderItems = emptyList())

    fun updateHeaderBanner(
        state: TournamentsPageState,
        header: AdsHeader?,
    ): TournamentsPageState =
        if (header != null) {
            // A real header remaps through withCountries, so the empty placeholder still applies;
            // while loading or in error the rows are kept; a null header changes nothing.
            state.copy(adsHeaderBannerModel = header).run { if (loading || error) this else withCountries() }
        } else {
            state
        }

    fun updateFooterBanner(
        state: TournamentsPageState,
        footer: AdsFooter?,
    ): TournamentsPageState =
        if (footer != null) {
            // Like the header, this remaps through withCountries, so an empty mapping shows
            // EmptyTournamentsItem; while loading or in error the rows are kept.
            state.copy(adsFooterBannerModel = footer).run { if (loading || error) this else withCountries() }
        } else {
            state
        }

    /**
     * Example: if mapState returns an empty list, renderItems becomes
     * listOf(EmptyTournamentsItem), while three mapped rows are kept as they are. Callers set the
     * fields first, since the mapper reads this state.
     */
    private fun TournamentsPageState.withCountries(): TournamentsPageState =
        copy(
            renderItems =
                mapper
                    .mapState(this)
                    .takeIf { it.isNotEmpty() }
                    ?: listOf(EmptyTournamentsItem),
        )
}
