/*
 * Parses date strings by a caller-given input pattern into a Date or epoch millis, and formats
 * them back by an output pattern.
 */
package com.valvorix.common.common_utils.date

import java.util.Date

interface DateFormatter {

    fun parse2(date: String, inputFormat: String): Date?

    fun reformat(date: String, inputFormat: String, outputFormat: String): String

    fun parseToMillis(date: String, inputFormat: String): Long?

    fun formatMillis(millis: Long, outputFormat: String): String
}
