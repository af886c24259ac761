/*
 * Posts the generic ErrorEvent side effect for the given throwable and leaves the screen state
 * unchanged. The reaction and temporary-ban handlers do the same.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, NewsScreenEvent>.postPermanentBanError(throwable: Throwable) {
    postSideEffect(NewsScreenEvent.ErrorEvent)
}
