/*
 * Wraps an ads-header update as a function from an Orbit intent context to a new feed state, the
 * shape a reduce block takes.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class AdHeaderReducer(
    private val viewModel: MainFeedViewModel,
    private val adsHeader: AdsHeader,
) : (IntentContext<MainFeedState>) -> MainFeedState {

    /**
     * Reads the state from the scope when invoked, so the header applies to the latest state
     * rather than a captured one.
     */
    override fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        viewModel.stateReducer.reduceAdsHeader(
            state = scope.state,
            adsHeader = adsHeader,
        )
}
