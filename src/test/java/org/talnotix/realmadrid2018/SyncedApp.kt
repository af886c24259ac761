package org.talnotix.realmadrid2018

import com.valvorix.core.core_settings.Settings
import java.io.File

/**
 * The manifest's App as on a later start: the settings file already holds the endpoint the remote
 * config names (firebase.remoteconfig.back_endpoint), which the startup sync stores. The network
 * client is built in onCreate from the settings, before this start's own sync can store it.
 */
class SyncedApp : App() {
    override fun onCreate() {
        System.getProperty(ScreensOnStubServer.ENDPOINT)?.let { endpoint ->
            val file = File(filesDir, "datastore/user_prefs.proto").apply { parentFile!!.mkdirs() }
            file.outputStream().use {
                Settings.newBuilder().setNetworkSettings(Settings.NetworkSettings.newBuilder().setEndpointUrl(endpoint)).build().writeTo(it)
            }
        }
        super.onCreate()
    }
}
