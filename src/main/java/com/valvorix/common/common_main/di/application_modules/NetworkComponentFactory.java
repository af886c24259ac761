/*
 * Builds SharedDependencies from a SettingsComponent, an AppPushSubscriptionsSettings, an Android
 * Context and a CommonUtilsApi by calling DependenciesModule.networkCoreDependencies. create wires
 * the providers, get() forwards to provideInstance, and provideInstance fetches each provider's
 * value and passes it to the static provideNetworkCoreComponent. No result is kept, so each get()
 * asks the module for a new value.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SharedDependencies;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkComponentFactory implements Factory {
    private final DependenciesModule module;
    private final Provider settingsProvider;
    private final Provider subscriptionsSettingsProvider;
    private final Provider contextProvider;
    private final Provider commonUtilsProvider;

    public NetworkComponentFactory(DependenciesModule module, Provider settingsProvider,
        Provider subscriptionsSettingsProvider, Provider contextProvider, Provider commonUtilsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.subscriptionsSettingsProvider = subscriptionsSettingsProvider;
        this.contextProvider = contextProvider;
        this.commonUtilsProvider = commonUtilsProvider;
    }

    public static NetworkComponentFactory create(DependenciesModule module,
        Provider settingsProvider, Provider subscriptionsSettingsProvider, Provider contextProvider,
        Provider commonUtilsProvider) {
        return new NetworkComponentFactory(module, settingsProvider, subscriptionsSettingsProvider, contextProvider, commonUtilsProvider);
    }

    /**
     * Static, so a caller with ready values can reach the module without a factory; the module
     * method it calls is named networkCoreDependencies, not provideNetworkCoreComponent.
     */
    public static SharedDependencies provideNetworkCoreComponent(
        DependenciesModule instance, SettingsComponent settings,
        AppPushSubscriptionsSettings subscriptionsSettings, Context context,
        CommonUtilsApi commonUtilsApi) {
        // A null from networkCoreDependencies becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.networkCoreDependencies(settings, subscriptionsSettings, context, commonUtilsApi));
    }

    public SharedDependencies provideInstance() {
        // Each raw provider value is cast to its parameter type; a provider returning another type
        // fails here with ClassCastException before the module is called.
        return provideNetworkCoreComponent(this.module,
            (SettingsComponent)this.settingsProvider.get(),
            (AppPushSubscriptionsSettings)this.subscriptionsSettingsProvider.get(),
            (Context)this.contextProvider.get(), (CommonUtilsApi)this.commonUtilsProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
