/*
 * Declares one getter for each of the four settings sources: main, user, saved sports and network.
 */
package com.valvorix.core.core_settings.di

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * The settings sources, all backed by the one settings store.
 */
interface SettingsComponent {
    fun mainSettings(): MainSettingsDataSource

    fun userSettings(): UserSettingsDataSource

    /**
     * In DaggerSettingsComponent, this is the one source whose provider also takes the main
     * settings source.
     */
    fun savedSports(): SavedSportsLocalSource

    fun networkSettings(): NetworkSettingsLocalSource
}
