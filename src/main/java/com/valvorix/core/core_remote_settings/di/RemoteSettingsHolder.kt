/*
 * Lazily builds one Dagger RemoteSettingsComponent per process and hands it out. @Volatile plus
 * the second null check inside synchronized keep two threads from building separate components.
 */
package com.valvorix.core.core_remote_settings.di

abstract class RemoteSettingsHolder : RemoteSettingsComponent {
    companion object {

        @Volatile
        private var INSTANCE: RemoteSettingsHolder? = null

        fun getComponent(): RemoteSettingsComponent {
            return INSTANCE ?: synchronized(RemoteSettingsHolder::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = DaggerRemoteSettingsComponent.builder().build()
                }
                return@synchronized INSTANCE!!
            }
        }
    }
}
