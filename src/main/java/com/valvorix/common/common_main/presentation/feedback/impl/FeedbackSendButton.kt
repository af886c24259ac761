package com.valvorix.common.common_main.presentation.feedback.impl

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The feedback dialog's send button: highlighted while there is text to send, dimmed otherwise.
 */
class FeedbackSendButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setSecondary() {
        isSelected = true
        alpha = 1f
    }

    fun setUnselected() {
        isSelected = false
        alpha = 0.5f
    }
}
