/*
 * Carries a match's id, start time in milliseconds and both full team names.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class DeviceCalendarMatchInfoUIModel(
    val id: String,
    val startTimeMs: Long,
    val homeFullTeamName: String,
    val awayFullTeamName: String,
)
