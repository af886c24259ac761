/*
 * Holds the language rows that the language-selection screen renders; the list is empty by
 * default.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.state

import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

internal data class SelectLanguageScreenState(val renderItems: List<AppLanguageUIModel> = listOf())
