package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DiscussionViewModel.reportIntent(
    context: Syntax<DiscussionScreenState, DiscussionEvent>,
    id: String?,
    reason: String?,
): Unit = with(context) {
    // Without a post id there is nothing to send, and nothing is shown.
    val safeId = id ?: return@with
    // Content is always reported as a POST; only the status returned here is shown.
    complaintsInteractor
        .sendComplaint(
            contentId = safeId,
            contentType = ContentType.POST,
            reason = reason,
        )
        .onSuccessSuspend { status ->
            postSideEffect(DiscussionEvent.ShowReportSuccessful(status))
        }
        .onErrorSuspend {
            // A failed send posts DismissEvent instead of a status.
            postSideEffect(DiscussionEvent.DismissEvent)
        }
}
