/*
 * Handles a failed comment send by reducing state with the view model's send-comment reducer, then
 * posting ShowLoading to the UI.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ContentScreenState, NewsScreenEvent>.sendCommentError(
    model: NewsViewModel,
    throwable: Throwable
) {
    reduce(model.sendCommentReducer())
    postSideEffect(NewsScreenEvent.ShowLoading)
}
