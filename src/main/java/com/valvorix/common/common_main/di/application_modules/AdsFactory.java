/*
 * Builds the core-level AdsDependencies from core_ads, not the common_bl type of the same simple
 * name, by passing a Context, settings, remote settings, utilities and a subscriptions component
 * to DependenciesModule.provideCoreAdsComponent. Nothing is cached, so each get() reads all five
 * providers and calls the module again. A single shared result therefore exists only if the module
 * or the providers return shared instances. get() forwards to the typed provide(), which forwards
 * to the static provideAds; provideAds can also be called directly with values in hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsDependencies;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsFactory implements Factory {
    private final DependenciesModule module;

    private final Provider contextProvider;

    private final Provider remoteSettingsProvider;

    private final Provider settingsProvider;

    private final Provider subscriptionsProvider;

    private final Provider utilsProvider;

    /**
     * The parameter order is context, settings, remote settings, utils, subscriptions. The raw
     * Provider types mean a swap is not caught at compile time, only by the casts in provide().
     */
    public AdsFactory(DependenciesModule dependenciesModule, Provider contextProvider, Provider settingsProvider, Provider remoteSettingsProvider, Provider utilsProvider, Provider subscriptionsProvider) {
        this.module = dependenciesModule;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.utilsProvider = utilsProvider;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static AdsDependencies provideAds(DependenciesModule dependenciesModule, Context context, SettingsComponent settingsComponent, RemoteSettingsComponent remoteSettingsComponent, CommonUtilsApi commonUtilsApi, SubscriptionsComponent subscriptionsComponent) {
        // A null result from provideCoreAdsComponent becomes a NullPointerException here instead
        // of reaching callers.
        return (AdsDependencies) Preconditions.checkNotNullFromProvides(dependenciesModule.provideCoreAdsComponent(context, settingsComponent, remoteSettingsComponent, commonUtilsApi, subscriptionsComponent));
    }

    public static AdsFactory create(DependenciesModule dependenciesModule, Provider contextProvider, Provider settingsProvider, Provider remoteSettingsProvider, Provider utilsProvider, Provider subscriptionsProvider) {
        return new AdsFactory(dependenciesModule, contextProvider, settingsProvider, remoteSettingsProvider, utilsProvider, subscriptionsProvider);
    }

    public AdsDependencies provide() {
        // The casts fix each provider's expected output type. The reads go in argument order, from
        // context through to subscriptions.
        return provideAds(this.module, (Context) this.contextProvider.get(), (SettingsComponent) this.settingsProvider.get(), (RemoteSettingsComponent) this.remoteSettingsProvider.get(), (CommonUtilsApi) this.utilsProvider.get(), (SubscriptionsComponent) this.subscriptionsProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
