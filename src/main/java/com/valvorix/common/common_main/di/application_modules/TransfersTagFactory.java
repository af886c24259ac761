/*
 * Builds the tag transfers feature's API from nine inputs through
 * TagFeatureModule.createTagTransfersFeature. The inputs are utilities, analytics, settings,
 * transfers, tournaments, the core AdsCoreApi, news, the common_bl AdsApi and navigation. Two ad
 * layers are involved, so coreAdsProvider and adsProvider must not be swapped; because the
 * providers are raw, a swap compiles and fails only as a ClassCastException. Each get() reads
 * every provider and calls the module again, with nothing cached.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.news.di.NewsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersTagFactory implements Factory {
    /**
     * Holds the TagFeatureModule, not a built component, whose createTagTransfersFeature makes the
     * result.
     */
    private final TagFeatureModule component;

    /**
     * Yields the business-level AdsApi, which is passed second to last.
     */
    private final Provider adsProvider;

    private final Provider analyticsProvider;

    /**
     * Yields the core_ads AdsCoreApi, which is passed after tournaments.
     */
    private final Provider coreAdsProvider;

    private final Provider navigationProvider;

    private final Provider newsProvider;

    private final Provider settingsProvider;

    private final Provider transfersProvider;

    private final Provider tournamentsProvider;

    private final Provider utilsProvider;

    /**
     * The parameters come in this order: utils, analytics, settings, transfers, tournaments, core
     * ads, news, ads, navigation. That is the argument order of createTagTransfersFeature, so a
     * new input must be added at the matching position in create, provideTransfersTag and
     * provide() as well.
     */
    public TransfersTagFactory(TagFeatureModule tagFeatureModule, Provider utilsProvider, Provider analyticsProvider, Provider settingsProvider, Provider transfersProvider, Provider tournamentsProvider, Provider coreAdsProvider, Provider newsProvider, Provider adsProvider, Provider navigationProvider) {
        this.component = tagFeatureModule;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.transfersProvider = transfersProvider;
        this.tournamentsProvider = tournamentsProvider;
        this.coreAdsProvider = coreAdsProvider;
        this.newsProvider = newsProvider;
        this.adsProvider = adsProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TransfersTagFactory create(TagFeatureModule tagFeatureModule, Provider utilsProvider, Provider analyticsProvider, Provider settingsProvider, Provider transfersProvider, Provider tournamentsProvider, Provider coreAdsProvider, Provider newsProvider, Provider adsProvider, Provider navigationProvider) {
        return new TransfersTagFactory(tagFeatureModule, utilsProvider, analyticsProvider, settingsProvider, transfersProvider, tournamentsProvider, coreAdsProvider, newsProvider, adsProvider, navigationProvider);
    }

    /**
     * The arguments reach the module unchanged and in order. A null from createTagTransfersFeature
     * becomes a NullPointerException.
     */
    public static TagTransfersFeatureApi provideTransfersTag(TagFeatureModule tagFeatureModule, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsComponent, SettingsComponent settingsComponent, TransfersApi transfersApi, TournamentsApi tournamentsApi, AdsCoreApi adsCoreApi, NewsApi newsApi, AdsApi adsApi, AppNavigator appNavigator) {
        return (TagTransfersFeatureApi) Preconditions.checkNotNullFromProvides(tagFeatureModule.createTagTransfersFeature(commonUtilsApi, analyticsComponent, settingsComponent, transfersApi, tournamentsApi, adsCoreApi, newsApi, adsApi, appNavigator));
    }

    public TagTransfersFeatureApi provide() {
        // The providers are read left to right, utils first and navigation last. Each cast fails
        // if a provider in that slot yields a different type.
        return provideTransfersTag(this.component, (CommonUtilsApi) this.utilsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (SettingsComponent) this.settingsProvider.get(), (TransfersApi) this.transfersProvider.get(), (TournamentsApi) this.tournamentsProvider.get(), (AdsCoreApi) this.coreAdsProvider.get(), (NewsApi) this.newsProvider.get(), (AdsApi) this.adsProvider.get(), (AppNavigator) this.navigationProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
