package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduce block that applies the given ads header to the current state through the view model's
 * reducer.
 */
internal class AdHeaderReducer(
    private val viewModel: MainFeedViewModel,
    private val adsHeader: AdsHeader,
) : (SimpleContext<MainFeedState>) -> MainFeedState {

    override fun invoke(scope: SimpleContext<MainFeedState>): MainFeedState =
        viewModel.stateReducer.reduceAdsHeader(
            state = scope.state,
            adsHeader = adsHeader,
        )
}
