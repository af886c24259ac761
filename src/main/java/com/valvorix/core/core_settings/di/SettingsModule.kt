/*
 * Dagger module that wires the settings layer around one proto-backed DataStore<Settings>. The
 * network, saved-sports, main-settings and user-data sources all read and write through that same
 * store. The saved-sports source also needs the main settings source and the sport mapper, so
 * Dagger resolves those bindings first. Every binding here is @Singleton, so each lives as long as
 * the component that includes this module.
 */
package com.valvorix.core.core_settings.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.SettingsSerializer
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class SettingsModule {

    /**
     * Stores data in user_prefs.proto using SettingsSerializer. DataStore allows only one active
     * instance per file within a process, so the store is opened only through the singleton
     * provider below.
     */
    private val Context.settingsDataStore: DataStore<Settings> by dataStore(
        fileName = "user_prefs.proto",
        serializer = SettingsSerializer
    )

    /**
     * Singleton scope makes every local source in this module share one DataStore instance.
     */
    @Provides
    @Singleton
    fun provideSettingsDataStore(context: Context): DataStore<Settings> = context.settingsDataStore

    @Provides
    @Singleton
    fun provideNetworkSettingsLocalSource(settingsDataStore: DataStore<Settings>): NetworkSettingsLocalSource =
        NetworkSettingsLocalSourceImpl(settingsDataStore = settingsDataStore)

    /**
     * Takes the MainSettingsDataSource built by provideSettingsLocalSource, so that binding has to
     * be resolvable before this one.
     */
    @Provides
    @Singleton
    fun provideSavedSportsLocalSource(
        settingsLocalSource: MainSettingsDataSource,
        settingsDataStore: DataStore<Settings>,
        settingsMapper: SelectedSportMapper,
    ): SavedSportsLocalSource = SavedSportsLocalSourceImpl(
        settingsLocalSource = settingsLocalSource,
        settingsDataStore = settingsDataStore,
        settingsMapper = settingsMapper
    )

    /**
     * The language provider and the coroutine scopes are not provided by this module; they must
     * come from elsewhere in the component's graph.
     */
    @Provides
    @Singleton
    fun provideSettingsLocalSource(
        settingsDataStore: DataStore<Settings>,
        languagesProvider: LanguageProvider,
        appScopeProvider: CoroutineScopes
    ): MainSettingsDataSource = SettingsLocalSourceImpl(
        settingsDataStore = settingsDataStore,
        languagesProvider = languagesProvider,
        appScopeProvider = appScopeProvider
    )

    /**
     * Has no inputs, and its singleton scope makes the saved-sports source reuse one mapper.
     */
    @Provides
    @Singleton
    fun provideSettingsMapper(): SelectedSportMapper = SelectedSportMapper()

    /**
     * Exposed only as UserSettingsDataSource and backed by the same shared store.
     */
    @Provides
    @Singleton
    fun provideUserDataLocalSource(settingsDataStore: DataStore<Settings>): UserSettingsDataSource =
        UserDataLocalSourceImpl(settingsDataStore = settingsDataStore)
}
