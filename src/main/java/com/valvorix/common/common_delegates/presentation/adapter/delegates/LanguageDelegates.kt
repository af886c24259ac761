/*
 * Builds a list adapter delegate that renders AppLanguageUIModel rows among items of type Any. The
 * card click listener is attached once per view holder, while bind refreshes the dividers, the
 * title, the localized language name and the radio state for the row now shown. Taps on an already
 * selected row are ignored, so languageChecked fires only when the choice changes.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ItemLanguageBinding
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

object LanguageDelegates {
    fun languages(
        languageChecked: (AppLanguageUIModel) -> Unit,
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<AppLanguageUIModel, Any, ItemLanguageBinding>(
            { inflater, parent -> ItemLanguageBinding.inflate(inflater, parent, false) },
        ) {
            // Set outside bind, so it is attached once per view holder; item is read at tap time
            // and still refers to the row currently bound.
            binding.cardView.setOnClickListener {
                if (!item.selected) {
                    languageChecked(item)
                }
            }
            bind {
                with(binding) {
                    topDivider.setVisible(item.hasTopDivider)
                    bottomDivider.setVisible(item.hasBottomDivider)
                    countryName.text = item.value.title
                    // As an expression without an else branch, this when must cover every
                    // LanguageValue, so a new value will not compile until it gets a string here.
                    countryLang.text = when (item.value) {
                        LanguageValue.BE -> getString(R.string.language_belarusian)
                        LanguageValue.RU -> getString(R.string.language_russian)
                        LanguageValue.UK -> getString(R.string.language_ukrainian)
                        LanguageValue.EN -> getString(R.string.language_english)
                        LanguageValue.DE -> getString(R.string.language_german)
                        LanguageValue.ES -> getString(R.string.language_spanish)
                        LanguageValue.FR -> getString(R.string.language_french)
                        LanguageValue.IT -> getString(R.string.language_italian)
                        LanguageValue.AR -> getString(R.string.language_arabic)
                    }
                    radioButton.isChecked = item.selected
                }
            }
        }
    }
}
