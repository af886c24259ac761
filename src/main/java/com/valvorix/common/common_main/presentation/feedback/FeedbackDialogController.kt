package com.valvorix.common.common_main.presentation.feedback

import android.content.Context

/**
 * Shows the feedback dialog; onSendClick receives the typed text, onShown runs once it is shown.
 */
interface FeedbackDialogController {
    fun show(context: Context, onSendClick: (String) -> Unit, onShown: () -> Unit)
}
