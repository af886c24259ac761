/*
 * Has the shape of a Flow catch action. It logs the comment-added failure and re-emits the current
 * state unchanged, so collectors receive a value instead of the exception.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SubscribeToCommentAddedErrorHandler(
    private val intent: Syntax<ContentScreenState, PostEffect>,
) {

    public suspend fun FlowCollector<ContentScreenState>.invoke(e: Throwable) {
        Logger.logError(e)
        emit(intent.state)
    }
}
