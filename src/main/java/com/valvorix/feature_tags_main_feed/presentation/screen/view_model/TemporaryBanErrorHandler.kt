/*
 * Handles an error in the report flow by posting ReportScreenEffect.ReportCancelled. The Throwable
 * is not inspected, so every failure produces the same effect.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class TemporaryBanErrorHandler(
    private val intent: Syntax<MainFeedState, ReportScreenEffect>,
) {
    suspend operator fun invoke(e: Throwable) {
        (intent.postSideEffect(ReportScreenEffect.ReportCancelled))
    }
}
