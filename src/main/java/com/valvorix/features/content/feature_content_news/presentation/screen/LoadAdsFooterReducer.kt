/*
 * Returns the result of the model's contentStateReducer.setAdsState for the current state and the
 * footer given at construction; how the footer is stored is decided there, not here.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadAdsFooterReducer(private val model: NewsViewModel, private val adsFooter: AdsFooter) {
    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        model.contentStateReducer.setAdsState(
            currentState = reduceState.state,
            adsFooter = adsFooter
        )
}
