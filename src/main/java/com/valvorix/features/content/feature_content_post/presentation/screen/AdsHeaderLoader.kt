/*
 * Applies a loaded ads header to the post screen state by passing an AdsHeaderReducer to the Orbit
 * intent's reduce, which runs it against the current state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class AdsHeaderLoader(
    private val intent: Syntax<ContentScreenState, *>,
    private val viewModel: PostViewModel,
) {
    suspend operator fun invoke(adsHeader: AdsHeader) {
        intent.reduce(AdsHeaderReducer(viewModel, adsHeader))
    }
}
