/*
 * Builds a language picker. A list shows every AppLanguage, and a tap updates a local selection
 * and redraws the list with the tapped entry checked. The confirm button hands the latest choice
 * to the caller and dismisses the dialog. The dialog comes back created but not shown, so the
 * caller must call show().
 */
package com.valvorix.common.common_main.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.databinding.LanguageDialogBinding
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

fun Context.createChangeLanguageDialog(
    appLanguageModels: List<AppLanguage>,
    languageSelectedListener: (LanguageValue?) -> Unit,
): AlertDialog {
    // Starts as the value of the first entry marked selected; if none is, it stays null until a
    // tap, and confirm reports null.
    var selectedLanguage = appLanguageModels.firstOrNull { it.selected }?.value
    val binding = LanguageDialogBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    // Rebuilds the whole list from appLanguageModels, not from the adapter's items, checking every
    // entry whose value equals the tapped one; the last two flags are always false.
    val languageSelect: (AppLanguageUIModel) -> Unit = { dialogSelectedLanguage ->
        selectedLanguage = dialogSelectedLanguage.value
        (binding.languageList.adapter as LanguageAdapter).let { languageAdapter ->
            languageAdapter.setItems(
                appLanguageModels.map { appLanguage ->
                    AppLanguageUIModel(
                        appLanguage.value,
                        appLanguage.value == dialogSelectedLanguage.value,
                        false,
                        false
                    )
                }
            )
        }
    }
    // The adapter must be assigned before the cast below, which would throw on a null adapter.
    binding.languageList.adapter = LanguageAdapter(languageSelect)
    (binding.languageList.adapter as LanguageAdapter).let { languageAdapter ->
        languageAdapter.setItems(
            appLanguageModels.map { appLanguage ->
                AppLanguageUIModel(
                    appLanguage.value,
                    appLanguage.selected,
                    false,
                    false
                )
            }
        )
    }

    // A lambda is passed instead of the value so the selection is read at click time, after any
    // taps.
    binding.confirmButton.setOnClickListener { confirmLanguageSelection(languageSelectedListener, { selectedLanguage }, dialog, it) }

    return dialog
}

private fun confirmLanguageSelection(
    languageSelectedListener: (LanguageValue?) -> Unit,
    selectedLanguage: () -> LanguageValue?,
    dialog: AlertDialog,
    view: View,
) {
    // The caller is notified before dismissal.
    languageSelectedListener(selectedLanguage())
    dialog.dismiss()
}
