/*
 * Emits a copy of the current Orbit screen state with the footer marked as loading, built by the
 * post reducer; the error emitter later clears that flag.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<ContentScreenState>.emitLoadingState(
    model: PostViewModel,
    context: Syntax<ContentScreenState, PostEffect>,
) {
    val loadingState =
        model.postStateReducer.updateFooterLoading(
            oldState = context.state,
            isLoading = true,
        )
    emit(loadingState)
}
