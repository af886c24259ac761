package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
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
    // The OPEN status is posted before any request, so the user sees it even when id is null and
    // nothing is sent.
    postSideEffect(
        DiscussionEvent.ShowReportSuccessful(
            ComplaintStatus.OPEN,
        ),
    )
    // Without a post id there is nothing to send.
    val safeId = id ?: return@with
    // Content is always reported as a POST; the status returned here replaces the OPEN one shown
    // earlier.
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
            // A failed send posts DismissEvent instead of a second status.
            postSideEffect(DiscussionEvent.DismissEvent)
        }
}
