/*
 * Applies an ads header to the screen: each call runs LoadAdsHeaderReducer inside the context's
 * reduce, which replaces the state with the result and posts no event.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadAdsHeaderEffect(
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
    private val model: NewsViewModel
) {
    suspend operator fun invoke(adsHeader: AdsHeader) {
        context.reduce {
            LoadAdsHeaderReducer(model, adsHeader)(this)
        }
    }
}
