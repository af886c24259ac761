/*
 * Builds new header states so that renderItems stays in step with data and teaserAd: any change to
 * either one remaps both through the teaser mapper. Loading and error start a fresh state that
 * drops earlier data and ads. Data and ad updates copy the current state instead.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper

class ClubFeedHeaderStateReducer(
    private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper
) {

    fun updateTeaserAd(state: ClubFeedHeaderScreenState, teaserAd: AdTeaserModel?) = state.copy(
        renderItems = matchShortTeaserUIMapper.mapToTeaserList(
            items = state.data,
            adTeaser = teaserAd
        ),
        teaserAd = teaserAd
    )

    /**
     * Starts from the defaults, so data, renderItems, teaserAd and loading are all cleared, and
     * reloadTimeMs goes back to 0.
     */
    fun showError(error: Throwable) = ClubFeedHeaderScreenState(
        error = error
    )
    fun showLoading() = ClubFeedHeaderScreenState(
        loading = true,
        reloadTimeMs = System.currentTimeMillis()
    )

    fun showData(state: ClubFeedHeaderScreenState, data: List<ShortTeaserMatchModel>) = state.copy(
        renderItems = matchShortTeaserUIMapper.mapToTeaserList(data, state.teaserAd),
        data = data,
        loading = false,
    )

    /**
     * Only the timestamp changes; the rest of the state is copied.
     */
    fun updateReloadTime(state: ClubFeedHeaderScreenState) = state.copy(reloadTimeMs = System.currentTimeMillis())
}
