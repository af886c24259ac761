/*
 * Builds a new Settings from the given one, replacing only the player match stats hint dismissed
 * flag.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetPlayerMatchStatsHintDismissedUpdater(private val dismissed: Boolean) {
    operator fun invoke(settings: Settings) = settings.toBuilder().setPlayerMatchStatsHintDismissed(dismissed).build()
}
