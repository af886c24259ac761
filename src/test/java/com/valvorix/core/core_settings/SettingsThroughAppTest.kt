/*
 * Starts the app through AppUnderTest and changes a setting through the app's own settings object.
 * It then reads the DataStore file straight from disk with SettingsSerializer. The check therefore
 * covers what a later start would read, not an in-memory copy.
 */
package com.valvorix.core.core_settings

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.valvorix.core.AppUnderTest
import com.valvorix.core.AppUnderTest.await
import com.valvorix.core.AppUnderTest.mainDependencies
import com.valvorix.core.core_settings.data.SettingsSerializer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The started app's settings land in its settings file, where the next start reads them. */
@RunWith(RobolectricTestRunner::class)
class SettingsThroughAppTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server lives for the whole class. reset clears app state after each test.
            server = AppUnderTest.serve()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppUnderTest.stop(server)
    }

    @After
    fun tearDown() = AppUnderTest.reset()

    @Test
    fun settingsAreWrittenToTheSettingsFile() {
        val settings = mainDependencies().settingsDi.mainSettings()
        // The start made the device id (the billing customer id) and stored it.
        val deviceId = await { settings.getDeviceId() }

        // The write is awaited before the file is read. DataStore completes an update only after
        // it has been persisted, so the bytes on disk already hold it.
        await { settings.setDarkMode(true) }

        // This is where DataStore keeps a file named user_prefs.proto: under filesDir, in its
        // datastore folder. Another name or folder would make the read fail or see a different
        // file.
        val file = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "datastore/user_prefs.proto")
        val stored = await { file.inputStream().use { SettingsSerializer.readFrom(it) } }
        // The stored device id must match the one the app answered, and darkMode must hold the
        // value set above.
        assertEquals(deviceId, stored.deviceId)
        assertTrue(stored.darkMode)
    }
}
