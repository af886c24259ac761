package com.valvorix.feature.feature_profile.presentation.screen.rules

sealed interface RulesEffect {

    /** The rules page to show. */
    data class OpenUrl(val url: String) : RulesEffect
}
