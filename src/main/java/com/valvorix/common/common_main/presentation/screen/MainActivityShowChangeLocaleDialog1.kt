package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * Passes the chosen language to the view model unchanged; the activity keeps no copy.
 */
private fun MainActivity.setLocale(selectedLanguage: LanguageValue) = viewModel.setLocale(selectedLanguage)
