/*
 * Data-free one-off signals the hidden settings screen emits; the sealed interface lets a when
 * over them be exhaustive.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

sealed interface HiddenSettingsSideEffect {

    data object EnvSaved : HiddenSettingsSideEffect

    data object TokenCopied : HiddenSettingsSideEffect

    data object HideKeyboard : HiddenSettingsSideEffect

    data object ShowError : HiddenSettingsSideEffect
}
