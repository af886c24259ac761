/*
 * Turns loading, paging, favorite and ad events into new copies of the club matches screen state.
 * Most transitions end by rebuilding renderItems through the matches UI mapper from the updated
 * state. Share link, ad banner and favorite-list updates leave renderItems unchanged until
 * updateRenderItems is called.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper

internal class ClubMatchesScreenReducer(
    private val teamMatchesUIMapper: TagMatchesUIMapper,
) {
    /**
     * Resets to page 1 and drops the loaded seasons, so the next updateMatches starts from an
     * empty list instead of appending to old data.
     */
    fun startReloading(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(
            reloading = true,
            error = false,
            loadingMoreError = false,
            currentPage = FIRST_PAGE,
            loadedSeasons = emptyList(),
        ).withRenderItems()

    /**
     * Advances the page before the response arrives and clears hasMoreMatches. hasMoreMatches
     * stays false until updateMatches sets it from the response.
     */
    fun increasePage(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(
            loadingMore = true,
            loadingMoreError = false,
            currentPage = state.currentPage + 1,
            hasMoreMatches = false
        ).withRenderItems()

    /**
     * Undoes increasePage after a failed load; for example, page 3 goes back to 2 and
     * loadingMoreError is set.
     */
    fun decreasePage(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(
            loadingMore = false,
            loadingMoreError = true,
            currentPage = state.currentPage - 1
        ).withRenderItems()

    /**
     * Appends the response seasons and never replaces them. A full replacement happens only when
     * startReloading clears loadedSeasons first.
     */
    fun updateMatches(
        state: ClubMatchesScreenState,
        matchesData: TagMatchesData
    ): ClubMatchesScreenState =
        state.copy(
            reloading = false,
            loadingMore = false,
            loadedSeasons = state.loadedSeasons + matchesData.seasons,
            hasMoreMatches = matchesData.hasMore,
        ).withRenderItems()

    /**
     * Because the ids are a set, adding an id that is already there changes only the rebuilt
     * render items.
     */
    fun addFavoriteMatch(state: ClubMatchesScreenState, matchId: String): ClubMatchesScreenState =
        state.copy(
            favoriteMatchesIds = state.favoriteMatchesIds + matchId
        ).withRenderItems()

    /**
     * Removing an id that is not in the set leaves the ids unchanged, but the render items are
     * still rebuilt.
     */
    fun removeFavoriteMatch(state: ClubMatchesScreenState, matchId: String): ClubMatchesScreenState =
        state.copy(
            favoriteMatchesIds = state.favoriteMatchesIds - matchId
        ).withRenderItems()

    fun showError(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(
            reloading = false,
            error = true,
        ).withRenderItems()

    fun updateShareLink(state: ClubMatchesScreenState, shareLink: String): ClubMatchesScreenState =
        state.copy(
            shareLink = shareLink
        )

    fun updateAdsHeaderBanner(
        state: ClubMatchesScreenState,
        adsHeaderBannerModel: AdsHeader?,
    ): ClubMatchesScreenState = state.copy(
        adsHeaderBannerModel = adsHeaderBannerModel
    )

    fun updateAdsFooterBanner(
        state: ClubMatchesScreenState,
        adsFooterBannerModel: AdsFooter?,
    ): ClubMatchesScreenState = state.copy(
        adsFooterBannerModel = adsFooterBannerModel
    )

    /**
     * Replaces the whole favorite set, and duplicate match ids collapse into one entry.
     */
    fun updateFavoriteMatches(state: ClubMatchesScreenState, favoriteMatchDataModels: List<FavoriteMatchDataModel>): ClubMatchesScreenState =
        state.copy(
            favoriteMatchesIds = favoriteMatchDataModels.map { it.matchId }.toSet()
        )

    fun updateRenderItems(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.withRenderItems()

    /**
     * Passes the already-updated copy to the mapper, so the items reflect this transition's own
     * field values.
     */
    private fun ClubMatchesScreenState.withRenderItems() =
        copy(
            renderItems = teamMatchesUIMapper.mapToRenderItems(
                state = this,
            ),
        )

    private companion object {
        private const val FIRST_PAGE = 1
    }
}
