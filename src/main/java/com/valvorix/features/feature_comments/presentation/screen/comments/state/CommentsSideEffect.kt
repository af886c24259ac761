/*
 * Lists the one-off events that the renderer shows as snackbars or uses to set input. Objects
 * carry no data, and data classes carry a position, text or complaint status.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface CommentsSideEffect {

    data class ScrollToPosition(val position: Int) : CommentsSideEffect

    data class SetInput(val text: String) : CommentsSideEffect

    object EditEffect : CommentsSideEffect

    object SuccessEffect : CommentsSideEffect

    object ErrorEffect : CommentsSideEffect

    object DeleteEffect : CommentsSideEffect

    object ReportEffect : CommentsSideEffect

    object RetryEffect : CommentsSideEffect

    object ReplyEffect : CommentsSideEffect

    /**
     * Its status selects the message in showComplaintStatus.
     */
    data class ShowReportSuccessful(val status: ComplaintStatus) : CommentsSideEffect

    object DismissEffect : CommentsSideEffect

    object ClearEffect : CommentsSideEffect
}
