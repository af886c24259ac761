/*
 * Posts the generic ErrorEvent side effect for the given throwable and does not change the screen
 * state. This is the same event the ban error handlers post.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, NewsScreenEvent>.postReactionError(throwable: Throwable) {
    postSideEffect(NewsScreenEvent.ErrorEvent)
}
