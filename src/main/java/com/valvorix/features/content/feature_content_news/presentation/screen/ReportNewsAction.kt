/*
 * Confirms a news report on the client side only. When invoked, it posts a ShowReportSuccessful
 * event with an OPEN complaint status, and it changes no state and calls no interactor.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportNewsAction {
    suspend operator fun invoke(context: Syntax<ContentScreenState, NewsScreenEvent>) {
        context.postSideEffect(
            NewsScreenEvent.ShowReportSuccessful(ComplaintStatus.OPEN)
        )
    }
}
