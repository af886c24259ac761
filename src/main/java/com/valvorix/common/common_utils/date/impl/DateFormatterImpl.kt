/*
 * Parses and formats date strings and epoch millis with SimpleDateFormat, in the locale from
 * LanguageManager. Every method passes its pattern through fixIsoPattern before building a
 * formatter, so the ISO offset pattern is rewritten on old devices. The parsing methods share
 * parseDate, which turns a parse failure into a logged null.
 */
package com.valvorix.common.common_utils.date.impl

import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.logger.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateFormatterImpl : DateFormatter {

    override fun parse2(date: String, inputFormat: String): Date? = parseDate(date, inputFormat)

    override fun reformat(date: String, inputFormat: String, outputFormat: String): String {
        // Empty input returns an empty string at once, and so does any input that fails to parse.
        if (date.isEmpty()) return ""

        val parsed = parseDate(date, inputFormat) ?: return ""
        val formatter = SimpleDateFormat(fixIsoPattern(outputFormat), LanguageManager.currentLocale())

        return formatter.format(parsed)
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    private fun parseDate(date: String, inputFormat: String): Date? {
        val formatter = SimpleDateFormat(fixIsoPattern(inputFormat), LanguageManager.currentLocale())

        return try {
            formatter.parse(date)
        } catch (ex: ParseException) {
            Logger.logException(ex)

            null
        }
    }

    /**
     * Returns milliseconds since the epoch, or null when the text does not match the pattern.
     */
    override fun parseToMillis(date: String, inputFormat: String): Long? = parseDate(date, inputFormat)?.time

    override fun formatMillis(millis: Long, outputFormat: String): String {
        val formatter = SimpleDateFormat(fixIsoPattern(outputFormat), LanguageManager.currentLocale())
        val parsed = Date(millis)

        return formatter.format(parsed)
    }

    // Below API 24 SimpleDateFormat has no 'X' zone pattern, so it is swapped for a literal 'Z'
    private fun fixIsoPattern(inputFormat: String): String =
        if (inputFormat == ISO_OFFSET_DATE_TIME_PATTERN && !BuildInfo.isAtLeast(android.os.Build.VERSION_CODES.N)) {
            ISO_OFFSET_DATE_TIME_PATTERN_UTC
        } else {
            inputFormat
        }

    private companion object {

        private const val ISO_OFFSET_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX"

        private const val ISO_OFFSET_DATE_TIME_PATTERN_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
