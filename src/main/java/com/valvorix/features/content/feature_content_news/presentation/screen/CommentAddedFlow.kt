/*
 * Two operators for comment-added notifications: one maps each notification to the current state
 * with comment counts raised, the other logs failures and falls back to the current state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

internal fun Flow<CommentCountNotification>.mapIncrementedState(
    model: NewsViewModel,
    context: Syntax<ContentScreenState, NewsScreenEvent>
) = map {
    // The notification payload is not read, and context.state is read at each emission, so
    // repeated notifications stack.
    model.contentStateReducer.incrementCommentCounts(context.state)
}

internal fun Flow<ContentScreenState>.catchCommentAdded(
    context: Syntax<ContentScreenState, NewsScreenEvent>
) = catch {
    Logger.error(it)
    // The flow then completes with the state unchanged instead of rethrowing.
    emit(context.state)
}
