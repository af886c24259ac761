/*
 * Adds a match to the device calendar through the calendar content provider and returns the new
 * event id. Every failure, from a missing calendar to an exception, ends as null.
 */
package com.valvorix.core.core_database.data

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Inserts match events into the first calendar the device provider lists.
 */
class DeviceCalendarDataSourceImpl(private val context: Context) : DeviceCalendarDataSource {

    /**
     * runCatching turns any exception, such as a SecurityException without calendar permission,
     * into null through getOrNull.
     */
    override fun insertEvent(event: DeviceCalendarMatchModel): Long? = runCatching {
        val resolver = context.contentResolver
        // Only the first row's id is read; a null cursor or an empty table makes insertEvent
        // return null at once.
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return null
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, "${event.homeTeamName} - ${event.awayTeamName}")
            put(CalendarContract.Events.DTSTART, event.startTimeMs)
            // Each event lasts two hours: a start of 1,000 ms gives an end of 7,201,000 ms.
            put(CalendarContract.Events.DTEND, event.startTimeMs + TimeUnit.HOURS.toMillis(2))
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // The id is the last segment of the returned URI; a null URI or a non-numeric segment
        // gives null.
        resolver.insert(CalendarContract.Events.CONTENT_URI, values)?.lastPathSegment?.toLongOrNull()
    }.getOrNull()
}
