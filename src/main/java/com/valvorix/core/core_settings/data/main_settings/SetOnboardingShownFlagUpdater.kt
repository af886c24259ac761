/*
 * Builds a new Settings from the given one, replacing only the onboarding shown flag with isShown.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetOnboardingShownFlagUpdater(private val isShown: Boolean) {
    operator fun invoke(settings: Settings) = settings.toBuilder().setOnboardingShownFlag(isShown).build()
}
