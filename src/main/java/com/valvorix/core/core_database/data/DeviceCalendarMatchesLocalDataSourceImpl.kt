/*
 * Records which matches were saved to the device calendar in a concurrent in-memory map, so the
 * suspend calls can run on any thread; entries last only as long as the process.
 */
package com.valvorix.core.core_database.data

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchDataModel
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import java.util.concurrent.ConcurrentHashMap

/**
 * Matches saved to the device calendar, kept in memory for the app's lifetime, by match id.
 */
class DeviceCalendarMatchesLocalDataSourceImpl : DeviceCalendarMatchesLocalDataSource {
    /**
     * Keyed by match id, so saving one match twice keeps a single entry holding the latest data.
     */
    private val matches = ConcurrentHashMap<String, CalendarMatchDataModel>()

    override suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchDataModel) {
        matches[matchDataModel.matchId] = matchDataModel
    }

    override suspend fun getMatchesSavedToCalendar(): List<CalendarMatchDataModel> = matches.values.toList()

    override suspend fun checkMatchSavedToDeviceCalendar(matchId: String): Boolean = matches.containsKey(matchId)
}
