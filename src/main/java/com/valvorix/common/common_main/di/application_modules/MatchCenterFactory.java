/*
 * Assembles the match center feature's API from thirteen inputs: settings, network, utilities,
 * analytics, navigation, discussions, database, content subscriptions, ads, matches, countries,
 * user and business subscriptions. It passes them to
 * DependenciesModule.provideMatchCenterComponent. The constructor, create, provideMatchCenter,
 * provide() and the module call all use that same order, so a new input must be added at the same
 * position in each. No instance is kept: every get() reads all thirteen providers and calls the
 * module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.countries.di.CountriesComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.matches.feature_match_center.di.MatchCenterFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchCenterFactory implements Factory {
    /**
     * This is the module instance whose provideMatchCenterComponent builds the result. It is
     * passed to the static method on each call.
     */
    private final DependenciesModule module;

    private final Provider adsProvider;

    private final Provider analyticsProvider;

    /**
     * Yields the common_bl SubscriptionsComponent, which goes last in every argument list.
     */
    private final Provider businessSubscriptionsProvider;

    /**
     * Yields the core_content_subscriptions API, which goes between database and ads.
     */
    private final Provider contentSubscriptionsProvider;

    private final Provider countriesProvider;

    private final Provider databaseProvider;

    private final Provider discussionsProvider;

    private final Provider matchesProvider;

    private final Provider navigationProvider;

    /**
     * Yields the network SourceComponent, as provide() casts it.
     */
    private final Provider serviceProvider;

    private final Provider settingsProvider;

    private final Provider userProvider;

    private final Provider utilsProvider;

    /**
     * The parameters follow the argument order of provideMatchCenter. Because all fourteen
     * Provider parameters are raw, two providers swapped in a call still compile, and the error
     * surfaces as a ClassCastException only when provide() runs.
     */
    public MatchCenterFactory(DependenciesModule dependenciesModule, Provider settingsProvider, Provider serviceProvider, Provider utilsProvider, Provider analyticsProvider, Provider navigationProvider, Provider discussionsProvider, Provider databaseProvider, Provider contentSubscriptionsProvider, Provider adsProvider, Provider matchesProvider, Provider countriesProvider, Provider userProvider, Provider businessSubscriptionsProvider) {
        this.module = dependenciesModule;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.discussionsProvider = discussionsProvider;
        this.databaseProvider = databaseProvider;
        this.contentSubscriptionsProvider = contentSubscriptionsProvider;
        this.adsProvider = adsProvider;
        this.matchesProvider = matchesProvider;
        this.countriesProvider = countriesProvider;
        this.userProvider = userProvider;
        this.businessSubscriptionsProvider = businessSubscriptionsProvider;
    }

    /**
     * Only forwards to the constructor in the same parameter order.
     */
    public static MatchCenterFactory create(DependenciesModule dependenciesModule, Provider settingsProvider, Provider serviceProvider, Provider utilsProvider, Provider analyticsProvider, Provider navigationProvider, Provider discussionsProvider, Provider databaseProvider, Provider contentSubscriptionsProvider, Provider adsProvider, Provider matchesProvider, Provider countriesProvider, Provider userProvider, Provider businessSubscriptionsProvider) {
        return new MatchCenterFactory(dependenciesModule, settingsProvider, serviceProvider, utilsProvider, analyticsProvider, navigationProvider, discussionsProvider, databaseProvider, contentSubscriptionsProvider, adsProvider, matchesProvider, countriesProvider, userProvider, businessSubscriptionsProvider);
    }

    /**
     * The thirteen values go to the module unchanged and in the same order. A null result is
     * turned into a NullPointerException by checkNotNullFromProvides, so provide() and get() never
     * return null.
     */
    public static MatchCenterFeatureApi provideMatchCenter(DependenciesModule dependenciesModule, SettingsComponent settingsComponent, SourceComponent sourceComponent, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsComponent, AppNavigator appNavigator, DiscussionsApi discussionsApi, DatabaseComponent databaseComponent, ContentSubscriptionsApi contentSubscriptionsComponent, AdsApi adsApi, MatchesApi matchesApi, CountriesComponent countriesComponent, UserApi userApi, SubscriptionsComponent subscriptionsComponent) {
        return (MatchCenterFeatureApi) Preconditions.checkNotNullFromProvides(dependenciesModule.provideMatchCenterComponent(settingsComponent, sourceComponent, commonUtilsApi, analyticsComponent, appNavigator, discussionsApi, databaseComponent, contentSubscriptionsComponent, adsApi, matchesApi, countriesComponent, userApi, subscriptionsComponent));
    }

    public MatchCenterFeatureApi provide() {
        // There are two separate subscription sources. contentSubscriptionsProvider must yield a
        // ContentSubscriptionsApi, and businessSubscriptionsProvider a
        // SubscriptionsComponent. Arguments are evaluated left to right, so settings is fetched
        // first and business subscriptions last, and a throwing provider stops the build.
        return provideMatchCenter(this.module, (SettingsComponent) this.settingsProvider.get(), (SourceComponent) this.serviceProvider.get(), (CommonUtilsApi) this.utilsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (AppNavigator) this.navigationProvider.get(), (DiscussionsApi) this.discussionsProvider.get(), (DatabaseComponent) this.databaseProvider.get(), (ContentSubscriptionsApi) this.contentSubscriptionsProvider.get(), (AdsApi) this.adsProvider.get(), (MatchesApi) this.matchesProvider.get(), (CountriesComponent) this.countriesProvider.get(), (UserApi) this.userProvider.get(), (SubscriptionsComponent) this.businessSubscriptionsProvider.get());
    }

    /**
     * Gives the untyped Factory interface access to provide(). Its result is the
     * MatchCenterFeatureApi, returned as Object.
     */
    @Override
    public Object get() {
        return provide();
    }
}
