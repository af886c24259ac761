/*
 * Builds AlertDialogs whose content is an inflated layout binding rather than the builder's own
 * title and buttons. Each function creates the dialog, then, inside apply on it, fills in the
 * texts and wires the layout's buttons to call the given callbacks and dismiss the dialog. None of
 * them shows the dialog, so the caller must call show().
 */
package com.valvorix.common.common_ui.presentation.extensions.domain

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.databinding.CheckboxDialogBinding
import com.valvorix.common.common_ui.databinding.DefaultDialogBinding
import com.valvorix.common.common_ui.databinding.OpenSettingsDialogBinding
import com.valvorix.common.common_ui.databinding.SingleButtonDialogBinding
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone

fun Context.createDefaultDialog(
    title: String,
    text: String,
    positiveAnswerText: String = getString(R.string.common_yep),
    negativeAnswerText: String = getString(R.string.common_nope),
    positiveAnswerListener: () -> Unit,
    negativeAnswerListener: () -> Unit = {},
    cancelable: Boolean = false,
): AlertDialog {
    val binding = DefaultDialogBinding.inflate(LayoutInflater.from(this))

    return AlertDialog
        .Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()
        .apply {
            // The message view is hidden when text is empty, which leaves only the title.
            binding.tvText.setVisibleOrGone(text.isNotEmpty())
            binding.title.text = title
            binding.tvText.text = text
            binding.negativeButton.text = negativeAnswerText
            binding.positiveButton.text = positiveAnswerText

            // Each button runs its listener before dismissing. Because cancelable is false by
            // default, the back key and outside taps don't close the dialog, so one of the buttons
            // must be used.
            binding.negativeButton.setOnClickListener {
                negativeAnswerListener()
                this.dismiss()
            }
            binding.positiveButton.setOnClickListener {
                positiveAnswerListener()
                this.dismiss()
            }
        }
}

fun Context.createOneButtonDialog(
    title: String,
    text: String,
    answerText: String = getString(R.string.common_gotit),
    answerListener: () -> Unit = {},
    cancelable: Boolean = true,
): AlertDialog {
    val binding = SingleButtonDialogBinding.inflate(LayoutInflater.from(this))
    return AlertDialog
        .Builder(this)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()
        .apply {
            binding.title.text = title
            binding.text.text = text
            binding.button.text = answerText
            // The button only dismisses. answerListener runs from the dismiss listener, so it also
            // fires when the dialog is closed by the back key or an outside tap, which cancelable
            // allows by default.
            binding.button.setOnClickListener {
                dismiss()
            }
            setOnDismissListener {
                answerListener()
            }
        }
}

fun Context.createRepeatDialog(
    title: String,
    text: String,
    repeatNextTimes: (repeat: Boolean) -> Unit,
    answerListener: (() -> Unit)? = null,
): AlertDialog {
    val binding = CheckboxDialogBinding.inflate(LayoutInflater.from(this))
    return AlertDialog
        .Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
        .apply {
            binding.title.text = title
            binding.text.text = text
            // With answerListener, the negative button is shown and reports the checkbox without
            // calling answerListener. Without it, only the positive button is wired and the
            // negative button keeps its layout visibility. repeatNextTimes reads the checkbox
            // after dismiss, and a back-key or outside cancel calls neither callback.
            if (answerListener != null) {
                binding.positiveButton.setOnClickListener {
                    dismiss()
                    answerListener()
                    repeatNextTimes(binding.checkbox.isChecked)
                }
                binding.negativeButton.setVisibleOrGone(true)
                binding.negativeButton.setOnClickListener {
                    dismiss()
                    repeatNextTimes(binding.checkbox.isChecked)
                }
            } else {
                binding.positiveButton.setOnClickListener {
                    dismiss()
                    repeatNextTimes(binding.checkbox.isChecked)
                }
            }
        }
}

fun Context.createOpenSettingsDialog(
    openSettingsListener: () -> Unit,
): AlertDialog {
    val binding = OpenSettingsDialogBinding.inflate(LayoutInflater.from(this))
    return AlertDialog
        .Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
        .apply {
            // Only the settings button is wired, so a cancel closes the dialog without calling
            // openSettingsListener.
            binding.openSettingsButton.setOnClickListener {
                openSettingsListener()
                dismiss()
            }
        }
}
