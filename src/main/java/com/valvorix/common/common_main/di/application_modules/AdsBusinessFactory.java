/*
 * Pairs the business-level AdsDependencies from common_bl, which shares its simple name with a
 * core_ads type, with the CommonUtilsApi, AdsCoreApi, SettingsComponent and Context it is built
 * from. The static provideAdsBusiness holds the call and the null check, provide() collects the
 * inputs and casts them, and get() exposes provide() through the untyped Factory interface.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.AdsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AdsDependencies through DependenciesModule.provideAdsComponent. Each get() asks all four
 * providers again and calls the module again.
 */
public final class AdsBusinessFactory implements Factory {
    private final DependenciesModule module;

    private final Provider adsProvider;

    private final Provider contextProvider;

    private final Provider settingsProvider;

    private final Provider utilsProvider;

    /**
     * The parameters come in the order utils, ads, settings, context, which is not the field
     * order. Because the Provider types are raw, providers passed in the wrong slots still compile
     * and fail only later, as a ClassCastException in provide().
     */
    public AdsBusinessFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider adsProvider, Provider settingsProvider, Provider contextProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.adsProvider = adsProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Preconditions.checkNotNullFromProvides throws NullPointerException if provideAdsComponent
     * returns null, so callers never receive null.
     */
    public static AdsDependencies provideAdsBusiness(DependenciesModule dependenciesModule, CommonUtilsApi commonUtilsApi, AdsCoreApi adsCoreApi, SettingsComponent settingsComponent, Context context) {
        return (AdsDependencies) Preconditions.checkNotNullFromProvides(dependenciesModule.provideAdsComponent(commonUtilsApi, adsCoreApi, settingsComponent, context));
    }

    public static AdsBusinessFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider adsProvider, Provider settingsProvider, Provider contextProvider) {
        return new AdsBusinessFactory(dependenciesModule, utilsProvider, adsProvider, settingsProvider, contextProvider);
    }

    public AdsDependencies provide() {
        // The providers are read left to right: utils, ads core, settings, then context. If one
        // throws, the later ones are not read.
        return provideAdsBusiness(this.module, (CommonUtilsApi) this.utilsProvider.get(), (AdsCoreApi) this.adsProvider.get(), (SettingsComponent) this.settingsProvider.get(), (Context) this.contextProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
