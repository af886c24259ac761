/*
 * Passes the current screen state and the given id to the view model's
 * postStateReducer.updateBodyItemById and returns whatever state that produces as the reduce
 * result.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ContentBlockerCloseClickReducer(
    private val viewModel: PostViewModel,
    private val id: String,
) {
    operator fun IntentContext<ContentScreenState>.invoke() = viewModel.postStateReducer.updateBodyItemById(state, id)
}
