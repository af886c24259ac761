/*
 * Turns a remaining-time count into the screen's timeLeft text and returns a copy of the state
 * that carries it.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.state

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TimeLeftStateUpdater(
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager,
) {
    fun withTimeLeft(
        state: ProfileEmailVerificationScreenState,
        timeLeftMillis: Long,
    ): ProfileEmailVerificationScreenState {
        // Zero or negative time gives an empty string, so no countdown text is produced once time
        // runs out.
        val timeLeftText =
            if (timeLeftMillis > 0) {
                // The time, formatted with the mm:ss pattern, is placed into the localized format
                // string.
                String.format(
                    resourceManager.getString(
                        R.string.email_verification_time_left_format,
                    ),
                    dateFormat.formatMillis(timeLeftMillis, "mm:ss"),
                )
            } else {
                ""
            }
        return state.copy(timeLeft = timeLeftText)
    }
}
