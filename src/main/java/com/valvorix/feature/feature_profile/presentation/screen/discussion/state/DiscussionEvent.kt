/*
 * Lists every input the discussion screen can receive, as a sealed class so that a `when` over it
 * can be exhaustive. Only `SetInput` and `ShowReportSuccessful` carry data: typed text and a
 * `ComplaintStatus`.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed class DiscussionEvent {

    object StartEvent : DiscussionEvent()
    object RefreshEvent : DiscussionEvent()

    data class SetInput(val text: String) : DiscussionEvent()
    object RetryEvent : DiscussionEvent()

    object OpenEvent : DiscussionEvent()
    object CloseEvent : DiscussionEvent()
    object SubmitEvent : DiscussionEvent()

    object ResetEvent : DiscussionEvent()
    object DismissEvent : DiscussionEvent()
    data class ShowReportSuccessful(val status: ComplaintStatus) : DiscussionEvent()
    object CancelEvent : DiscussionEvent()
}
