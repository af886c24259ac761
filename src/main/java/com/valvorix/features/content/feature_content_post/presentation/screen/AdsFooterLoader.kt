/*
 * Applies a loaded ads footer to the post screen state by passing an AdsFooterReducer to the Orbit
 * intent's reduce, which runs it against the current state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class AdsFooterLoader(
    private val intent: Syntax<ContentScreenState, *>,
    private val viewModel: PostViewModel,
) {
    suspend operator fun invoke(adsFooter: AdsFooter) {
        intent.reduce(AdsFooterReducer(viewModel, adsFooter))
    }
}
