/*
 * Opens a code-entry dialog when a watched view is held down for five seconds, and runs the
 * callback if the entered code matches. A touch press starts a coroutine timer in the owner's
 * lifecycleScope, and a release or cancel stops it. The single timerJob field is shared between
 * presses, so each new press replaces the previous timer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valvorix.feature.feature_profile.databinding.HiddenSettingDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HiddenSettingRequestUIController {

    companion object

    private var timerJob: Job? = null

    fun bindWatchingView(watchingView: View, lifecycleOwner: LifecycleOwner, onRequested: () -> Unit) {
        // Holding the view down long enough opens the code dialog; releasing it cancels the timer
        watchingView.setOnTouchListener { _, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> suspendStartTimer(watchingView.context, lifecycleOwner.lifecycleScope, onRequested)

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> timerJob?.cancel()
            }
            // Returning true consumes the event, which keeps ACTION_UP and ACTION_CANCEL coming to
            // this listener.
            true
        }
    }

    private fun showPasswordDialog(context: Context, onRequested: () -> Unit) {
        val passwordDialogBinding = HiddenSettingDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(passwordDialogBinding.root).show()
        passwordDialogBinding.confirmButton.setOnClickListener {
            if (passwordDialogBinding.codeInput.text.toString().trim() == "8822") {
                onRequested.invoke()
            }
            // The dialog is dismissed whether or not the code matched, so a wrong entry just
            // closes it.
            dialog.dismiss()
        }
    }

    private fun suspendStartTimer(viewContext: Context, scope: CoroutineScope, onRequested: () -> Unit) {
        timerJob?.cancel()
        timerJob = scope.launch {
            delay(5000)
            showPasswordDialog(viewContext, onRequested)
        }
    }
}
