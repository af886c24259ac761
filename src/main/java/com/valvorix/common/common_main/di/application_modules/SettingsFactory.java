/*
 * Turns a SettingsDependencies value into the SettingsComponent through
 * CoreDependenciesFactory.provideSettingsCoreApi. Each get() reads the provider and calls
 * provideSettingsCoreApi again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.core.core_settings.di.SettingsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory {
    private final CoreDependenciesFactory component;

    /**
     * Despite its name, this provider must yield SettingsDependencies, the input, not the
     * SettingsComponent output. provide() casts it to SettingsDependencies.
     */
    private final Provider settingsComponentProvider;

    public SettingsFactory(CoreDependenciesFactory coreDependenciesFactory, Provider settingsComponentProvider) {
        this.component = coreDependenciesFactory;
        this.settingsComponentProvider = settingsComponentProvider;
    }

    public static SettingsFactory create(CoreDependenciesFactory coreDependenciesFactory, Provider settingsComponentProvider) {
        return new SettingsFactory(coreDependenciesFactory, settingsComponentProvider);
    }

    /**
     * A null from provideSettingsCoreApi becomes a NullPointerException here.
     */
    public static SettingsComponent provideSettings(CoreDependenciesFactory coreDependenciesFactory, SettingsDependencies settingsDependencies) {
        return (SettingsComponent) Preconditions.checkNotNullFromProvides(coreDependenciesFactory.provideSettingsCoreApi(settingsDependencies));
    }

    public SettingsComponent provide() {
        return provideSettings(this.component, (SettingsDependencies) this.settingsComponentProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
