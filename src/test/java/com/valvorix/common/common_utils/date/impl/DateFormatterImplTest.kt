/*
 * Checks DateFormatterImpl's reformat, parseToMillis and parse2 with the default time zone set to
 * UTC and the locale to US before each test, so the times printed do not depend on the machine.
 * The X in the ISO pattern reads the offset written in the input, and tearDown restores the saved
 * zone.
 */
package com.valvorix.common.common_utils.date.impl

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterImplTest {

    private val formatter = DateFormatterImpl()
    /**
     * Read when the test instance is created, before setUp changes the default.
     */
    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun isoDatesKeepTheirOffset() {
        // 10:15 at +03:00 is 07:15 UTC, printed in the UTC default zone.
        assertEquals("07:15", formatter.reformat("2024-03-05T10:15:00+03:00", ISO, "HH:mm"))
        // 2024-03-05 10:15 UTC as epoch milliseconds.
        assertEquals(1709633700000L, formatter.parseToMillis("2024-03-05T10:15:00Z", ISO))
    }

    @Test
    fun emptyOrUnparseableDatesGiveEmptyTextOrNull() {
        // An empty or unreadable input gives an empty string from reformat and null from parse2,
        // and no exception.
        assertEquals("", formatter.reformat("", ISO, "HH:mm"))
        assertEquals("", formatter.reformat("yesterday", ISO, "HH:mm"))
        assertNull(formatter.parse2("yesterday", ISO))
    }

    private companion object {
        const val ISO = "yyyy-MM-dd'T'HH:mm:ssX"
    }
}
