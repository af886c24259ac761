package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel

/**
 * Writes match events into the device calendar.
 */
interface DeviceCalendarDataSource {
    /** Returns the new event's id, or null when the insert failed. */
    fun insertEvent(event: DeviceCalendarMatchModel): Long?
}
