/*
 * Applies an ads header to the feed state by passing the current state and the AdsHeader to the
 * view model's reducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainFeedViewModel.invokeTyped(intent: Syntax<MainFeedState, *>, ads: AdsHeader) {
    intent.reduce {
        getStateReducer().reduceAdHeaderBanner(state, ads)
    }
}
