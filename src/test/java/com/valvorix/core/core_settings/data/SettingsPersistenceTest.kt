/*
 * Checks that the local settings sources keep their values in the settings file. One store writes
 * subscription, ad, endpoint and user values, and a second store opened on the same file reads
 * them back. A file that does not exist yet answers defaults. withStore builds every store the
 * same way and closes it after its block, so two stores are never open on one file at the same
 * time.
 */
package com.valvorix.core.core_settings.data

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPersistenceTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** Opens the settings file the way the app does, runs block, then closes the store. */
    private fun <T> withStore(file: File, block: suspend (DataStore<Settings>) -> T): T {
        // SupervisorJob keeps the scope alive if one of its children fails. Unconfined runs the
        // store's work on the calling thread, inside runBlocking.
        val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
        // Uses the same serializer as the app, so the file holds what the app itself would write.
        val store = DataStoreFactory.create(serializer = SettingsSerializer, scope = scope) { file }
        return try {
            runBlocking { block(store) }
        } finally {
            // Cancelling the scope closes this store. DataStore refuses two active instances on
            // one file within a process, so the second withStore on the same file depends on this.
            // Because it runs in finally, a failing block still releases the file.
            scope.cancel()
        }
    }

    @Test
    fun valuesSurviveReopeningTheFile() {
        // TemporaryFolder gives each test its own empty folder and deletes it afterwards.
        val file = File(folder.root, "user_prefs.proto")
        withStore(file) { store ->
            NetworkSettingsLocalSourceImpl(store).apply {
                setHasActiveSubscription(true)
                setAdsDisabledLocal(true)
                setOverwrittenEndpointUrl("http://localhost:8080/graphql")
            }
            // The user values are written through the same store as the network values, so both
            // sources share one Settings record in one file.
            UserDataLocalSourceImpl(store).setUserData(id = "42", name = "Ana", logo = "", token = "t0k")
        }

        // This is a new store on the same file, so the values it reads can only come from disk,
        // not from the first store's memory.
        withStore(file) { store ->
            val network = NetworkSettingsLocalSourceImpl(store)
            assertTrue(network.hasActiveSubscription())
            assertTrue(network.isAdsDisabledLocal())
            assertEquals("http://localhost:8080/graphql", network.getOverwrittenEndpointUrl())
            val user = UserDataLocalSourceImpl(store)
            assertEquals("42", user.getUserId())
            assertEquals("t0k", user.getUserToken())
        }
    }

    @Test
    fun aFreshFileReadsAsDefaults() {
        // A file that does not exist yet reads as the serializer's default Settings, so both flags
        // read false.
        withStore(File(folder.root, "user_prefs.proto")) { store ->
            val network = NetworkSettingsLocalSourceImpl(store)
            assertFalse(network.hasActiveSubscription())
            assertFalse(network.isAdsDisabledLocal())
            assertEquals("", UserDataLocalSourceImpl(store).getUserId())
        }
    }
}
