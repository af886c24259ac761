/*
 * Rebuilds Settings with the match center all-session count set to the constructor's count, which
 * is stored as given rather than added to.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetMatchCenterAllSessionCountUpdate(private val count: Int) {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setMatchCenterAllSessionCount(count)
            .build()
}
