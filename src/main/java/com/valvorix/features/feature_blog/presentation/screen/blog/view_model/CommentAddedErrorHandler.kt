/*
 * Handles a failure in the comment-count notification flow: logs the throwable, then emits the
 * state held by the intent as it stands.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Обработчик ошибок потока уведомлений о новых комментариях
 */
internal suspend fun FlowCollector<BlogState>.handleCommentAddedError(
    e: Throwable,
    intent: Syntax<BlogState, *>,
) {
    Logger.logError(e)
    // Downstream collectors receive the current state, not an update.
    emit(intent.state)
}
