/*
 * Holds the values shown and edited on the hidden settings screen, each defaulting to empty or
 * off.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state

data class HiddenSettingsState(
    val token: String = "",
    val customBaseUrl: String = "",
    val customUrlEnabled: Boolean = false,
    val isAdEnabled: Boolean = false,
    val isNetworkMonitorEnabled: Boolean = false
)
