/*
 * Starts the report flow from two callbacks and needs no comment data.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

internal class ReportCommentAction(
    private val reportDialogShownListener: (String?) -> Unit,
    private val showComplaintReasonPopup: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Always passes null, and does so before the popup is shown.
        reportDialogShownListener(null)
        showComplaintReasonPopup()
    }
}
