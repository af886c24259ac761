/*
 * Builds the match broadcast feature's API by handing utilities, navigation, the network
 * SourceComponent, settings and the business AdsApi to
 * DependenciesModule.provideMatchBroadcastComponent. The providers are stored once; each get()
 * reads all five again and rebuilds the result, so instances are shared only if the providers or
 * the module share them. get() calls provide(), which casts each provider's output and calls the
 * static provideMatchBroadcast, where the null check is done.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchBroadcastFactory implements Factory {
    private final DependenciesModule module;

    private final Provider adsProvider;

    private final Provider navigationProvider;

    /**
     * This provider must yield the network SourceComponent, despite its name. provide() casts its
     * output to that type.
     */
    private final Provider serviceProvider;

    private final Provider settingsProvider;

    private final Provider utilsProvider;

    /**
     * The parameter order is utils, navigation, service, settings, ads, and it matches the order
     * of the module call. The providers are raw, so a swap fails only at the casts.
     */
    public MatchBroadcastFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider navigationProvider, Provider serviceProvider, Provider settingsProvider, Provider adsProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
    }

    /**
     * If provideMatchBroadcastComponent returns null, checkNotNullFromProvides throws
     * NullPointerException.
     */
    public static MatchBroadcastFeatureApi provideMatchBroadcast(DependenciesModule dependenciesModule, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, SourceComponent sourceComponent, SettingsComponent settingsComponent, AdsApi adsApi) {
        return (MatchBroadcastFeatureApi) Preconditions.checkNotNullFromProvides(dependenciesModule.provideMatchBroadcastComponent(commonUtilsApi, appNavigator, sourceComponent, settingsComponent, adsApi));
    }

    public static MatchBroadcastFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider navigationProvider, Provider serviceProvider, Provider settingsProvider, Provider adsProvider) {
        return new MatchBroadcastFactory(dependenciesModule, utilsProvider, navigationProvider, serviceProvider, settingsProvider, adsProvider);
    }

    public MatchBroadcastFeatureApi provide() {
        return provideMatchBroadcast(this.module, (CommonUtilsApi) this.utilsProvider.get(), (AppNavigator) this.navigationProvider.get(), (SourceComponent) this.serviceProvider.get(), (SettingsComponent) this.settingsProvider.get(), (AdsApi) this.adsProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
