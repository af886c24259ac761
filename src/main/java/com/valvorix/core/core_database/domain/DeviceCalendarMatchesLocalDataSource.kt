package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchDataModel

/**
 * The matches the user saved to the device calendar, kept on the device.
 */
interface DeviceCalendarMatchesLocalDataSource {
    suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchDataModel)
    suspend fun getMatchesSavedToCalendar(): List<CalendarMatchDataModel>
    suspend fun checkMatchSavedToDeviceCalendar(matchId: String): Boolean
}
