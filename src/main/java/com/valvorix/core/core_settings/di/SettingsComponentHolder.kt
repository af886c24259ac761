/*
 * Keeps one SettingsComponent for the process: create builds it on the first call, and every later
 * call returns that stored instance and ignores the dependencies passed in.
 */
package com.valvorix.core.core_settings.di

internal abstract class SettingsComponentHolder : SettingsComponent {
    companion object {
        @Volatile
        private var instance: SettingsComponentHolder? = null

        // Builds the component once and reuses it afterwards (double-checked locking)
        fun create(settingsCoreDependencies: SettingsDependencies): SettingsComponent =
            instance ?: synchronized(SettingsComponentHolder::class.java) {
                // Read again inside the lock, so a thread that waited for the lock does not build
                // a second component.
                instance
                ?: DaggerSettingsComponent.builder().setDependencies(settingsCoreDependencies).build()
                    .also { instance = it }
            }
    }
}
