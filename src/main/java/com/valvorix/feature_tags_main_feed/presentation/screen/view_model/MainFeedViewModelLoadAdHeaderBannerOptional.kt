package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Hands the current state and ads to the state reducer and stores the result.
 */
internal suspend fun MainFeedViewModel.invokeTyped(intent: SimpleSyntax<MainFeedState, *>, ads: AdsHeader) {
    intent.reduce {
        getStateReducer().reduceAdHeaderBanner(state, ads)
    }
}
