/*
 * Holds the club feed header's screen state: raw match data, the render list mapped from that data
 * and the ad teaser, the current ad, and error, loading and reload-time values.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel

data class ClubFeedHeaderScreenState(
    val renderItems: MatchShortTeaserContainerUIModel? = null,
    val data: List<ShortTeaserMatchModel>? = null,
    val error: Throwable? = null,
    val loading: Boolean = false,
    val reloadTimeMs: Long = 0L,
    val teaserAd: AdTeaserModel? = null
)
