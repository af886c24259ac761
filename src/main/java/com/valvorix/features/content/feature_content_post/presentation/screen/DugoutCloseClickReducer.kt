/*
 * Hands the current screen state to the view model's postStateReducer.removeAdsItems and returns
 * the state it produces, for use as the reduce result.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DugoutCloseClickReducer(
    private val viewModel: PostViewModel
) {
    operator fun IntentContext<ContentScreenState>.invoke() = viewModel.postStateReducer.removeAdsItems(state)
}
