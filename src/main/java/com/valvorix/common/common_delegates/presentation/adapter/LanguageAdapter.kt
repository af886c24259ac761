/*
 * RecyclerView adapter for language rows, diffed off the main thread through AsyncListDiffer with
 * ItemDiffCallback. The LanguageDelegates.languages delegates render the rows and pass the tapped
 * AppLanguageUIModel to languageSelected.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.LanguageDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

class LanguageAdapter(languageSelected: (language: AppLanguageUIModel) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        LanguageDelegates.languages(languageSelected)
    )
)
