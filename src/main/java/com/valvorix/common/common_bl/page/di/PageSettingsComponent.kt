/*
 * Keeps one process-wide PageSettingsComponent, typed as a SettingsBlComponent. getOrCreate builds
 * it from SettingsBlDependencies through PageSettingsComponentBuilder the first time, and every
 * later call returns that cached instance.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies

abstract class PageSettingsComponent : SettingsBlComponent {

    companion object factory {

        /**
         * Volatile makes the unlocked first null check see an instance that another thread
         * published inside the lock.
         */
        @Volatile
        private var instance: PageSettingsComponent? = null

        // Builds the shared component once, using double-checked locking.
        fun getOrCreate(dependencies: SettingsBlDependencies): PageSettingsComponent {
            if (instance == null) {
                synchronized(PageSettingsComponent::class.java) {
                    if (instance == null) {
                        // Dependencies given on later calls are never used once this instance
                        // exists.
                        instance = PageSettingsComponentBuilder.builder().settingsBlDependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
