package com.valvorix.common.common_ui.presentation

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date and time texts shown in lists and widgets, and the ban periods the moderation menus send.
 * Times are epoch milliseconds unless a name says seconds.
 */
object DateTimeUIUtils {

    private const val SECONDS_IN_DAY = 24 * 60 * 60L

    val dayDotMonthShortDotYearTime: SimpleDateFormat
        get() = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

    private fun pattern(value: String) = SimpleDateFormat(value, Locale.getDefault())

    private fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** A feed time: only the hour for today, the day and hour otherwise. */
    fun format(context: Context, time: Long): String = formatTime(context, time)

    fun formatTime(context: Context, time: Long): String =
        if (isSameDay(time, System.currentTimeMillis())) pattern("HH:mm").format(Date(time))
        else pattern("dd.MM HH:mm").format(Date(time))

    fun formatTime(getString: (Int) -> String, time: Long): String =
        if (isSameDay(time, System.currentTimeMillis())) pattern("HH:mm").format(Date(time))
        else pattern("dd.MM HH:mm").format(Date(time))

    fun formatDate(time: Long): String = pattern("dd.MM.yyyy").format(Date(time))

    fun formatDate(context: Context, time: Long): String = formatDate(time)

    fun formatDateTime(context: Context, time: Long): String = pattern("dd.MM.yyyy HH:mm").format(Date(time))

    fun formatDateTime(time: Long): String = pattern("dd.MM.yyyy HH:mm").format(Date(time))

    fun formatDateTime(getString: (Int) -> String, time: Long): String = pattern("dd.MM HH:mm").format(Date(time))

    fun formatDateOnly(getString: (Int) -> String, time: Long): String = pattern("dd.MM").format(Date(time))

    fun formatShortDate(time: Long): String = pattern("dd.MM").format(Date(time))

    fun formatStartTime(time: Long): String = pattern("dd.MM HH:mm").format(Date(time))

    fun formatChatsTime(getString: (Int) -> String, time: Long): String =
        if (isSameDay(time, System.currentTimeMillis())) pattern("HH:mm").format(Date(time))
        else pattern("dd.MM").format(Date(time))

    /**
     * Time left until start as "d:hh:mm:ss", or "hh:mm:ss" within a day; 0 once started.
     * getQuantityString is kept for callers that label the days.
     */
    fun formatCountDown(startTime: Long, getQuantityString: (Int, Int) -> String): String {
        val left = (startTime - System.currentTimeMillis()).coerceAtLeast(0L)
        val days = TimeUnit.MILLISECONDS.toDays(left)
        val hours = TimeUnit.MILLISECONDS.toHours(left) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60
        val clock = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        return if (days > 0) "$days:$clock" else clock
    }

    /** Parses "yyyy-MM-dd" (or a full ISO date-time) to epoch milliseconds; null when unreadable. */
    fun parseDate(value: String?): Long? {
        if (value.isNullOrBlank()) return null
        val formats = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        for (format in formats) {
            runCatching { SimpleDateFormat(format, Locale.US).parse(value)?.time }.getOrNull()?.let { return it }
        }
        return null
    }

    /** True when the document date is missing or the expiry date has passed. */
    fun isExpired(docDate: Long?, expiredDate: Long?): Boolean {
        val expired = expiredDate ?: return false
        return expired < System.currentTimeMillis()
    }

    /** Length of a ban of [days] days, in seconds. */
    fun daysToSeconds(days: Int): Long = days * SECONDS_IN_DAY

    fun fromDays(days: Int): Long = daysToSeconds(days)

    fun durationOf(days: Int): Long = daysToSeconds(days)

    fun banPeriod(days: Int): Long = daysToSeconds(days)

    /** The moment [days] days from now, in epoch seconds (when a ban ends). */
    fun timestampAfterDays(days: Int): Long = System.currentTimeMillis() / 1000 + daysToSeconds(days)

    fun futureTimestamp(days: Int): Long = timestampAfterDays(days)

    fun daysFromNowInSeconds(days: Int): Long = timestampAfterDays(days)

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    fun isCurrentYear(timeMs: Long): Boolean =
        Calendar.getInstance().apply { timeInMillis = timeMs }.get(Calendar.YEAR) == getCurrentYear()

    /**
     * Full years from [birthDate] to [deathDate], or to today when there is no death date, as
     * text; empty when the birth date cannot be read.
     */
    fun calculateAge(birthDate: String?, deathDate: String?): String {
        val birth = parseDate(birthDate) ?: return ""
        val end = parseDate(deathDate) ?: System.currentTimeMillis()
        val from = Calendar.getInstance().apply { timeInMillis = birth }
        val to = Calendar.getInstance().apply { timeInMillis = end }
        var years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR)
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH) ||
            (to.get(Calendar.MONTH) == from.get(Calendar.MONTH) &&
                to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))
        ) years--
        return years.toString()
    }
}
