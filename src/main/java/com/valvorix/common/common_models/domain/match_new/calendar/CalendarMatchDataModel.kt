/*
 * Holds a match id with its time in milliseconds; equality compares both fields.
 */
package com.valvorix.common.common_models.domain.match_new.calendar

data class CalendarMatchDataModel(val matchId: String, val timeMs: Long)
