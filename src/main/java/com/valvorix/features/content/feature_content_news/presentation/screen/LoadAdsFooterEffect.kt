/*
 * Applies an ads footer to the screen: each call runs LoadAdsFooterReducer inside the context's
 * reduce, so the footer reaches the state through the model's state reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadAdsFooterEffect(
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
    private val model: NewsViewModel
) {
    suspend operator fun invoke(adsFooter: AdsFooter) {
        context.reduce { LoadAdsFooterReducer(model, adsFooter)(this) }
    }
}
