/*
 * Turns a failure into a screen state: the post reducer rebuilds the current Orbit state with
 * footer loading switched off and the error attached, and this collector receives the result.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<ContentScreenState>.emitErrorState(
    model: PostViewModel,
    context: Syntax<ContentScreenState, PostEffect>,
    error: Throwable,
) {
    // Logging comes first, so the error is recorded even if the reducer or the emit throws.
    Logger.logError(error)
    val errorState =
        model.postStateReducer.updateFooterLoading(
            oldState = context.state,
            isLoading = false,
            error = error,
        )
    emit(errorState)
}
