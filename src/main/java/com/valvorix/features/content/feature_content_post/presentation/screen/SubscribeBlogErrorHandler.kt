/*
 * Turns a blog-subscription failure into a state emission: the error is logged, then the reducer's
 * error variant of the current state is emitted in place of the exception.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SubscribeBlogErrorHandler(
    private val model: PostViewModel,
    private val intent: Syntax<ContentScreenState, PostEffect>,
) {

    // Logs the failure and emits the current state updated with the error.
    public suspend fun FlowCollector<ContentScreenState>.invoke(e: Throwable) {
        Logger.logError(e)
        // intent.state is read when the failure arrives, so the error is applied to the latest
        // state.
        emit(model.postStateReducer.withError(intent.state, false, e))
    }
}
