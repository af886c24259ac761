/*
 * Builds a new Settings from the given one, replacing only the onboarding activation counter with
 * the constructor value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetOnboardingActivationCounterUpdater(private val counter: Int) {
    operator fun invoke(settings: Settings) = settings.toBuilder().setOnboardingActivationCounter(counter).build()
}
