package com.valvorix.feature.feature_profile.presentation.screen.settings

sealed class ProfileSettingsSideEffect {
    /** The account was deleted (the user is logged out). */
    object DeleteAccountIntent : ProfileSettingsSideEffect()

    /** Deleting the account or saving a setting failed. */
    object ShowDeleteErrorIntent : ProfileSettingsSideEffect()

    object OpenAppRatingEffect : ProfileSettingsSideEffect()

    /** A notifications toggle was turned on. */
    object NotificationsPromptEffect : ProfileSettingsSideEffect()

    /** Social notifications were turned on and their description has not been dismissed for good. */
    object ProfileSettingsSocialEffectEnabled : ProfileSettingsSideEffect()
}
