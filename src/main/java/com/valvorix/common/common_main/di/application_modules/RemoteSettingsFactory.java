/*
 * Obtains the RemoteSettingsComponent from CoreDependenciesFactory.provideRemoteSettingsCoreApi.
 * That method takes no arguments, so this factory holds no providers, only the
 * CoreDependenciesFactory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteSettingsFactory implements Factory {
    private final CoreDependenciesFactory component;

    public RemoteSettingsFactory(CoreDependenciesFactory coreDependenciesFactory) {
        this.component = coreDependenciesFactory;
    }

    public static RemoteSettingsFactory create(CoreDependenciesFactory coreDependenciesFactory) {
        return new RemoteSettingsFactory(coreDependenciesFactory);
    }

    /**
     * Calls provideRemoteSettingsCoreApi on every call, so whether one instance is reused depends
     * on CoreDependenciesFactory. A null result throws NullPointerException.
     */
    public static RemoteSettingsComponent provideRemoteSettings(CoreDependenciesFactory coreDependenciesFactory) {
        return (RemoteSettingsComponent) Preconditions.checkNotNullFromProvides(coreDependenciesFactory.provideRemoteSettingsCoreApi());
    }

    public RemoteSettingsComponent provide() {
        return provideRemoteSettings(this.component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
