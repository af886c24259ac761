/*
 * Orbit reducer that builds the next post screen state by passing the footer and the state current
 * at reduce time to the view model's post state reducer, via setAdsState.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class AdsFooterReducer(
    private val viewModel: PostViewModel,
    private val adsFooter: AdsFooter,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Reads scope.state only when Orbit runs the reducer, so the footer is applied to the latest
     * state rather than to one captured at construction.
     */
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return viewModel.getPostStateReducer().setAdsState(scope.state, adsFooter)
    }
}
