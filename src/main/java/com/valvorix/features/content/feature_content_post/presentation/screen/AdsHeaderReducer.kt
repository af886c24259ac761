/*
 * Orbit reducer that builds the next post screen state by passing the header and the state current
 * at reduce time to the view model's post state reducer, via setHeaderAd.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class AdsHeaderReducer(
    private val viewModel: PostViewModel,
    private val adsHeader: AdsHeader,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * The header is fixed when the reducer is built, but the state is read only when Orbit runs
     * it, so earlier updates are kept.
     */
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return viewModel.getPostStateReducer().setHeaderAd(scope.state, adsHeader)
    }
}
