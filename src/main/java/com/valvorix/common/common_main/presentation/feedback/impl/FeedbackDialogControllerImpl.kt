/*
 * Shows one feedback dialog with a text input on an AppCompatActivity that is at least resumed,
 * then passes the typed text to a callback. show checks the context and the shared dialog field.
 * showDialog inflates and shows the dialog and stores it. bindClickListeners wires buttons that
 * dismiss through that field. An attach listener on the input requests the keyboard after
 * attachment, and on detach it cancels a pending request and hides the keyboard.
 */
package com.valvorix.common.common_main.presentation.feedback.impl

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import com.valvorix.common.common_main.databinding.FeedbackDialogBinding
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogController
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard

internal class FeedbackDialogControllerImpl : FeedbackDialogController {

    /**
     * Kept after dismissal; only isShowing in show decides whether a new dialog may open.
     */
    private var dialog: Dialog? = null

    private fun inflateBinding(context: Context): FeedbackDialogBinding {
        val layoutInflater = LayoutInflater.from(context)
        return FeedbackDialogBinding.inflate(layoutInflater)
    }

    private fun bindClickListeners(binding: FeedbackDialogBinding, onSendClick: (String) -> Unit) {
        with(binding) {
            // Send button styling follows whether the input is empty; the send click handler
            // itself does not check the text.
            input.addTextChangedListener { text ->
                if (text.isNullOrEmpty().not()) {
                    sendButton.setSecondary()
                } else {
                    sendButton.setUnselected()
                }
            }

            cancelButton.setOnClickListener {
                input.hideKeyboard()
                dialog?.dismiss()
            }
            sendButton.setOnClickListener {
                input.hideKeyboard()
                onSendClick(input.text.toString())
                dialog?.dismiss()
            }
        }
    }

    private fun showDialog(context: Context, onSendClick: (String) -> Unit) {
        with(inflateBinding(context)) {
            // Registered before show() so the listener receives the attach event when the dialog
            // window is added.
            input.addOnAttachStateChangeListener(AttachStateListener())
            AlertDialog.Builder(context)
                .setView(root)
                .create()
                .apply {
                    show()
                    dialog = this
                }

            bindClickListeners(this, onSendClick)
        }
    }

    override fun show(
        context: Context,
        onSendClick: (String) -> Unit,
        onShown: () -> Unit,
    ) {
        // Any other context returns silently and onShown is not called.
        val lifecycleOwner = context as? AppCompatActivity ?: return
        if (dialog?.isShowing == true) return

        // Below RESUMED nothing is shown and onShown is skipped.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showDialog(context, onSendClick)
            onShown()
        }
    }

    private class AttachStateListener : View.OnAttachStateChangeListener {

        private var runnable: Runnable? = null

        override fun onViewAttachedToWindow(v: View) {
            // Posted so the keyboard request runs on a later message-loop turn rather than inside
            // the attach callback.
            runnable = Runnable {
                showKeyboardDelayed(v)
            }.also {
                v.post(it)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Removing the posted runnable stops a keyboard request that has not run yet when the
            // view detaches first.
            runnable?.let {
                v.removeCallbacks(it)
            }
            v.hideKeyboard()
        }

        private fun showKeyboardDelayed(view: View) {
            view.showKeyboard()
        }
    }
}
