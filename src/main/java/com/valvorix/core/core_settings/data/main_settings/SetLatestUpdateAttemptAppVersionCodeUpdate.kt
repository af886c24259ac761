/*
 * Stores the given version code as the latest update attempt in the nested user profile. The
 * profile is rebuilt from its current fields and then set back on the outer Settings.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetLatestUpdateAttemptAppVersionCodeUpdate(private val code: Int) {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setUserProfile(
                settings.userProfile.toBuilder()
                    .setLatestUpdateAttemptAppVersionCode(code)
                    .build()
            ).build()
}
