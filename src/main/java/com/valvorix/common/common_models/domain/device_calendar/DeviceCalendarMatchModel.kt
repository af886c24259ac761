/*
 * Describes a match by id, start time in milliseconds and home and away team names.
 */
package com.valvorix.common.common_models.domain.device_calendar

data class DeviceCalendarMatchModel(
    val id: String,
    val startTimeMs: Long,
    val homeTeamName: String,
    val awayTeamName: String,
)
