/*
 * Answers an error by posting the ReportCancelled side effect through the Orbit syntax context
 * given at construction, leaving the feed state unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionsErrorHandler(
    private val context: Syntax<MainFeedState, ReportScreenEffect>,
) {
    suspend fun invokeWithError(error: Throwable) =
        context.postSideEffect(ReportScreenEffect.ReportCancelled)
}
