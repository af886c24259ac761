/*
 * Builds the settings graph. Builder takes the outside SettingsDependencies, and build() adds a
 * default SettingsModule and returns a new SettingsComponentImpl, whose constructor wires one
 * provider per binding through initialize(). Nothing is created while wiring: each DoubleCheck
 * provider builds its value on the first get() and returns that same value afterwards. The
 * DataStore is built from the Context and passed into the main, network, saved-sports and user
 * sources. The saved-sports source also takes the main source and the mapper.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.core_settings.Settings;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building the settings component; builder() is the only way in. Every binding is
 * a singleton of the component, so all sources share one DataStore.
 */
public abstract class DaggerSettingsComponent {
    /**
     * Returns a new Builder on each call. setDependencies must run before build(), or
     * checkBuilderRequirement throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    private static final class SettingsComponentImpl extends SettingsComponentHolder {
        private Provider<DataStore<Settings>> settingsDataStoreProvider;
        private Provider<SelectedSportMapper> settingsMapperProvider;
        private Provider<MainSettingsDataSource> settingsLocalSourceProvider;
        private Provider<NetworkSettingsLocalSource> networkSettingsLocalSourceProvider;
        private Provider<SavedSportsLocalSource> savedSportsLocalSourceProvider;
        private Provider<UserSettingsDataSource> userDataLocalSourceProvider;

        private SettingsComponentImpl(SettingsModule settingsModuleParam, SettingsDependencies settingsDependenciesParam) {
            initialize(settingsModuleParam, settingsDependenciesParam);
        }

        private void initialize(final SettingsModule module, final SettingsDependencies dependencies) {
            // Dependency getters are read, and null-checked, each time a binding is first built.
            Provider<Context> contextProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getContext());
            Provider<LanguageProvider> languageProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getLanguageProvider());
            Provider<CoroutineScopes> coroutineScopesProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineScopes());
            // Built at most once per component, even across threads. checkNotNullFromProvides
            // throws if the module returns null, so no source receives a null store.
            this.settingsDataStoreProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideSettingsDataStore(contextProvider.get())));
            this.settingsMapperProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideSettingsMapper()));
            // These lambdas read the provider fields only when they run. initialize() assigns
            // every field before the constructor returns, so the order of these assignments does
            // not affect later get() calls.
            this.settingsLocalSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideSettingsLocalSource(settingsDataStoreProvider.get(), languageProvider.get(), coroutineScopesProvider.get())));
            this.networkSettingsLocalSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideNetworkSettingsLocalSource(settingsDataStoreProvider.get())));
            // Trace: if savedSports() is the first call, this get() builds the main source first,
            // which builds the DataStore from the Context. It then reuses that DataStore, builds
            // the mapper, and only then builds the saved-sports source.
            this.savedSportsLocalSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideSavedSportsLocalSource(settingsLocalSourceProvider.get(), settingsDataStoreProvider.get(), settingsMapperProvider.get())));
            this.userDataLocalSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideUserDataLocalSource(settingsDataStoreProvider.get())));
        }

        /**
         * Returns this component's single main-settings instance, the same one savedSports()
         * receives as an input.
         */
        @Override
        public MainSettingsDataSource mainSettings() {
            return settingsLocalSourceProvider.get();
        }

        @Override
        public UserSettingsDataSource userSettings() {
            return userDataLocalSourceProvider.get();
        }

        @Override
        public SavedSportsLocalSource savedSports() {
            return savedSportsLocalSourceProvider.get();
        }

        @Override
        public NetworkSettingsLocalSource networkSettings() {
            return networkSettingsLocalSourceProvider.get();
        }
    }

    /**
     * No method here sets settingsModule, so build() makes a default SettingsModule and reuses it
     * if build() is called again on the same Builder.
     */
    public static final class Builder {
        private SettingsModule settingsModule;
        private SettingsDependencies settingsDependencies;

        private Builder() {
        }

        /**
         * A null argument fails here at once with a NullPointerException.
         */
        public Builder setDependencies(SettingsDependencies settingsDependenciesParam) {
            this.settingsDependencies = Preconditions.checkNotNull(settingsDependenciesParam);
            return this;
        }

        /**
         * Each call returns a new component, and two components do not share their singletons.
         */
        public SettingsComponentHolder build() {
            if (this.settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            Preconditions.checkBuilderRequirement(this.settingsDependencies, SettingsDependencies.class);
            return new SettingsComponentImpl(this.settingsModule, this.settingsDependencies);
        }
    }
}
