package com.valvorix.features.clubs

import com.valvorix.core.core_settings.Settings
import java.io.File
import org.talnotix.realmadrid2018.App

/**
 * The manifest's App on a later start: its settings file already holds the endpoint the remote
 * config names (the startup sync stores it, but the network client is built in onCreate, before
 * the first start's sync is done).
 */
class StartedApp : App() {
    override fun onCreate() {
        System.getProperty(AppHost.ENDPOINT)?.let { endpoint ->
            File(filesDir, "datastore/user_prefs.proto").apply { parentFile!!.mkdirs() }.outputStream().use {
                Settings.newBuilder().setNetworkSettings(Settings.NetworkSettings.newBuilder().setEndpointUrl(endpoint)).build().writeTo(it)
            }
        }
        super.onCreate()
    }
}
