/*
 * Builds a new Settings from the given one with the notification permission requested flag always
 * set to true.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetNotificationPermissionRequestedUpdater {
    operator fun invoke(settings: Settings) = settings.toBuilder().setNotificationPermissionRequested(true).build()
}
