/*
 * Builds a new Settings from the given one, replacing only the player match stats hint shown count
 * with count.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetPlayerMatchStatsHintShownCountUpdater(private val count: Int) {
    operator fun invoke(settings: Settings) = settings.toBuilder().setPlayerMatchStatsHintShownCount(count).build()
}
