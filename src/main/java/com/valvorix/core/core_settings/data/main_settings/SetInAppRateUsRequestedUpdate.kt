/*
 * Sets the in-app rate-us requested flag to true inside the nested user profile, rebuilding the
 * profile from its current fields and setting it back on Settings.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetInAppRateUsRequestedUpdate {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setUserProfile(
                settings.userProfile.toBuilder()
                    .setInAppRateUsRequested(true)
                    .build()
            ).build()
}
