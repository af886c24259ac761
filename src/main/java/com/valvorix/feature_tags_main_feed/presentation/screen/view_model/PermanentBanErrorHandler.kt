/*
 * Handles an error in the report flow by posting ReportScreenEffect.ReportCancelled through the
 * Orbit intent it was built with. The Throwable is ignored, so every error posts the same effect.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class PermanentBanErrorHandler(
    private val intent: Syntax<MainFeedState, ReportScreenEffect>,
) {
    suspend operator fun invoke(e: Throwable) {
        (intent.postSideEffect(ReportScreenEffect.ReportCancelled))
    }
}
