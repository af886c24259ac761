/*
 * Rebuilds Settings with the match center swipe menu hint shown flag set to the constructor value,
 * which may be true or false.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetMatchCenterSwipeMenuHintShownFlagUpdate(private val isShown: Boolean) {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setMatchCenterSwipeMenuHintShown(isShown)
            .build()
}
