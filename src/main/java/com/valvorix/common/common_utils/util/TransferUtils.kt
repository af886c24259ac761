/*
 * Derives transfer settings from the current date in the default time zone: sort order, transfer
 * window season and year. Each method reads the clock on its own, so the class keeps no state.
 */
package com.valvorix.common.common_utils.util

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import java.util.Calendar
import java.util.Date

class TransferUtils {
    fun currentSortType(): TransfersSortType {
        val datePattern = Date()
        val launchPeriodStartCal = Calendar.getInstance()
        // Setting only the month and day keeps the current time of day, so each boundary shares
        // datePattern's clock time and the checks compare whole days. For example, at 15:00 on 10
        // September the end is also 10 September 15:00, so the inclusive check passes, while on 11
        // September it fails.
        launchPeriodStartCal.timeInMillis = datePattern.time
        launchPeriodStartCal.set(Calendar.MONTH, Calendar.JUNE)
        launchPeriodStartCal.set(Calendar.DAY_OF_MONTH, 1)
        val launchPeriodStart = Date(launchPeriodStartCal.timeInMillis)
        val launchPeriodEndCal = Calendar.getInstance()
        launchPeriodEndCal.timeInMillis = datePattern.time
        launchPeriodEndCal.set(Calendar.MONTH, Calendar.SEPTEMBER)
        launchPeriodEndCal.set(Calendar.DAY_OF_MONTH, 10)
        val launchPeriodEnd = Date(launchPeriodEndCal.timeInMillis)
        if (datePattern >= launchPeriodStart && datePattern <= launchPeriodEnd) {
            return TransfersSortType.DESC_DATE
        }

        // The second date-sorted window runs from 1 January to 10 February inclusive, within the
        // current year.
        val launchPeriodStartCal2 = Calendar.getInstance()
        launchPeriodStartCal2.timeInMillis = datePattern.time
        launchPeriodStartCal2.set(Calendar.MONTH, Calendar.JANUARY)
        launchPeriodStartCal2.set(Calendar.DAY_OF_MONTH, 1)
        val launchPeriodStart2 = Date(launchPeriodStartCal2.timeInMillis)
        val launchPeriodEndCal2 = Calendar.getInstance()
        launchPeriodEndCal2.timeInMillis = datePattern.time
        launchPeriodEndCal2.set(Calendar.MONTH, Calendar.FEBRUARY)
        launchPeriodEndCal2.set(Calendar.DAY_OF_MONTH, 10)
        val launchPeriodEnd2 = Date(launchPeriodEndCal2.timeInMillis)
        if (datePattern >= launchPeriodStart2 && datePattern <= launchPeriodEnd2) {
            return TransfersSortType.DESC_DATE
        }

        // Any other day, for example 15 March, sorts by price.
        return TransfersSortType.DESC_PRICE
    }

    fun currentWindowType(): TransferWindowType {
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        val month = calendar.get(Calendar.MONTH)

        // MONTH is zero-based and JUNE is 5, so June through December gives SUMMER and January
        // through May gives WINTER. For example, 15 February gives WINTER.
        return if (month >= Calendar.JUNE) TransferWindowType.SUMMER else TransferWindowType.WINTER
    }

    fun currentYear(): Int {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        return calendar.get(Calendar.YEAR)
    }

    private companion object
}
