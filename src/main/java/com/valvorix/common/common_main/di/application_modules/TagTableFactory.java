/*
 * Builds the tag table feature's API by passing ten inputs to
 * TagFeatureModule.createTagTableFeature: utilities, analytics, the network SourceComponent,
 * settings, navigation, ads, table, teams, matches and tournaments. The constructor, create,
 * provideTagTable and provide() all keep that one order, which is also the order of the module
 * call. No result is cached, so each get() reads every provider and calls createTagTableFeature
 * again. get() forwards to provide(), which casts the provider outputs and calls the static
 * provideTagTable, where the null check is done.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tag_table.di.TagTableFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagTableFactory implements Factory {
    /**
     * Holds the TagFeatureModule, not a built component, whose createTagTableFeature makes the
     * result.
     */
    private final TagFeatureModule component;

    private final Provider adsProvider;

    private final Provider analyticsProvider;

    private final Provider matchesProvider;

    private final Provider navigationProvider;

    /**
     * Yields the network SourceComponent, the type provide() casts it to.
     */
    private final Provider serviceProvider;

    private final Provider settingsProvider;

    /**
     * Yields TableApi. The neighbouring teams, matches and tournaments providers each yield the
     * common_bl API of the same name.
     */
    private final Provider tableProvider;

    private final Provider teamsProvider;

    private final Provider tournamentsProvider;

    private final Provider utilsProvider;

    /**
     * The parameters come in this order: utils, analytics, service, settings, navigation, ads,
     * table, teams, matches, tournaments. The Provider types are raw, so passing providers in the
     * wrong slots compiles and fails only as a ClassCastException on the first provide().
     */
    public TagTableFactory(TagFeatureModule tagFeatureModule, Provider utilsProvider, Provider analyticsProvider, Provider serviceProvider, Provider settingsProvider, Provider navigationProvider, Provider adsProvider, Provider tableProvider, Provider teamsProvider, Provider matchesProvider, Provider tournamentsProvider) {
        this.component = tagFeatureModule;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.navigationProvider = navigationProvider;
        this.adsProvider = adsProvider;
        this.tableProvider = tableProvider;
        this.teamsProvider = teamsProvider;
        this.matchesProvider = matchesProvider;
        this.tournamentsProvider = tournamentsProvider;
    }

    /**
     * Only forwards to the constructor in the same order.
     */
    public static TagTableFactory create(TagFeatureModule tagFeatureModule, Provider utilsProvider, Provider analyticsProvider, Provider serviceProvider, Provider settingsProvider, Provider navigationProvider, Provider adsProvider, Provider tableProvider, Provider teamsProvider, Provider matchesProvider, Provider tournamentsProvider) {
        return new TagTableFactory(tagFeatureModule, utilsProvider, analyticsProvider, serviceProvider, settingsProvider, navigationProvider, adsProvider, tableProvider, teamsProvider, matchesProvider, tournamentsProvider);
    }

    /**
     * The arguments reach createTagTableFeature unchanged and in the order they were received. A
     * null from it is raised as NullPointerException by checkNotNullFromProvides.
     */
    public static TagTableFeatureApi provideTagTable(TagFeatureModule tagFeatureModule, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsComponent, SourceComponent sourceComponent, SettingsComponent settingsComponent, AppNavigator appNavigator, AdsApi adsApi, TableApi tableApi, TeamsApi teamsApi, MatchesApi matchesApi, TournamentsApi tournamentsApi) {
        return (TagTableFeatureApi) Preconditions.checkNotNullFromProvides(tagFeatureModule.createTagTableFeature(commonUtilsApi, analyticsComponent, sourceComponent, settingsComponent, appNavigator, adsApi, tableApi, teamsApi, matchesApi, tournamentsApi));
    }

    public TagTableFeatureApi provide() {
        // The providers are read left to right, utils first and tournaments last. An exception
        // from any of them stops the build before the module is called.
        return provideTagTable(this.component, (CommonUtilsApi) this.utilsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (SourceComponent) this.serviceProvider.get(), (SettingsComponent) this.settingsProvider.get(), (AppNavigator) this.navigationProvider.get(), (AdsApi) this.adsProvider.get(), (TableApi) this.tableProvider.get(), (TeamsApi) this.teamsProvider.get(), (MatchesApi) this.matchesProvider.get(), (TournamentsApi) this.tournamentsProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
