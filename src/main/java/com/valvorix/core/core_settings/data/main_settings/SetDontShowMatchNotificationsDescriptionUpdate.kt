/*
 * Rebuilds Settings so that the push settings' match notice dialog flag holds false. The nested
 * push settings are rebuilt starting from their current fields and set back on Settings, and a new
 * BooleanDefaultTrue value is written through the setBooleanValue extension.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.setBooleanValue

internal class SetDontShowMatchNotificationsDescriptionUpdate {

    suspend operator fun invoke(settings: Settings): Settings = settings
        .toBuilder()
        .setPushSettings(
            settings
                .pushSettings
                .toBuilder()
                .setMatchNoticeDialogShown(
                    Settings.BooleanDefaultTrue
                        .newBuilder()
                        .setBooleanValue(false)
                        .build()
                ).build()
        ).build()
}
