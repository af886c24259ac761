package com.valvorix.core.core_settings.domain.models

/**
 * What the app reads and writes once per start: flags shown once and the session counters.
 */
data class AppStartupModel(
    val languagePopupShowed: Boolean,
    val appColorThemeChanged: Boolean,
    val userAfterAppSupportedSessionCounter: Boolean,
    val sessionNumber: Int,
)
