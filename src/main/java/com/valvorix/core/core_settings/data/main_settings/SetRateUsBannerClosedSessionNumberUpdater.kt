/*
 * Writes number into the rate-us banner closed session field of the nested user profile, leaving
 * every other field as it was.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetRateUsBannerClosedSessionNumberUpdater(private val number: Int) {
    /**
     * The profile is rebuilt and set back on the outer builder because a built proto submessage
     * cannot be changed in place.
     */
    operator fun invoke(settings: Settings) = settings
        .toBuilder()
        .setUserProfile(
            settings
                .userProfile
                .toBuilder()
                .setRateUsBannerClosedSessionNumber(number)
                .build()
        )
        .build()
}
