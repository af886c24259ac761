/*
 * Reports that the dialog was shown for the given comment, then opens the complaint reason popup.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class ShowReportDialogAction(
    private val reportDialogShownListener: (String) -> Unit,
    private val item: CommentModel,
    private val showComplaintReasonPopup: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The item is fixed when the action is built, so the id does not change if the holder is
        // rebound.
        reportDialogShownListener(item.id)
        showComplaintReasonPopup()
    }
}
