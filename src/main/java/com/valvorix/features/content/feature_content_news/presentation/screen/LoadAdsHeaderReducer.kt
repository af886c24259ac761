/*
 * Returns the result of the model's contentStateReducer.setHeaderAd for the current state and the
 * header given at construction; because it reads state inside reduce, it builds on the latest
 * state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadAdsHeaderReducer(private val model: NewsViewModel, private val adsHeader: AdsHeader) {
    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        model.contentStateReducer.setHeaderAd(
            currentState = reduceState.state,
            adsHeader = adsHeader
        )
}
