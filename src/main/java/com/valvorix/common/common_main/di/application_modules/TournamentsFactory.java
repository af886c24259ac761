/*
 * Builds TournamentsDependencies from eleven upstream objects through
 * TournamentsDependenciesModule.createTournamentsDependencies. That is a different module from the
 * DependenciesModule used by the club and match-home factories. The constructor stores the
 * providers only; get() resolves them all on every call and forwards the results to the static
 * proxyTournaments. proxyTournaments rejects a null result with NullPointerException. Its inputs
 * include a countries component and the core ads API, with core ads placed last.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.countries.di.CountriesComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsFactory implements Factory<TournamentsDependencies> {
  /**
   * Only createTournamentsDependencies is called on this module.
   */
  private final TournamentsDependenciesModule module;

  private final Provider<CommonUtilsApi> utilsProvider;

  /**
   * SourceComponent is called the network API in proxyTournaments.
   */
  private final Provider<SourceComponent> networkProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<AppNavigator> navigationProvider;

  /**
   * Analytics component, which this factory takes and MatchHomeFactory does not.
   */
  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<CountriesComponent> countriesProvider;

  private final Provider<DiscussionsApi> discussionsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<SubscriptionsComponent> subscriptionsProvider;

  /**
   * Core ads comes last here, after subscriptions, while ClubFeedFactory puts core ads before
   * AdsApi. Each follows its own module method's order.
   */
  private final Provider<AdsCoreApi> coreAdsProvider;

  /**
   * Stores the providers without calling them, so construction builds nothing upstream.
   */
  public TournamentsFactory(TournamentsDependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<SourceComponent> networkProvider,
      Provider<SettingsComponent> settingsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider,
      Provider<CountriesComponent> countriesProvider,
      Provider<DiscussionsApi> discussionsProvider, Provider<UserApi> userProvider,
      Provider<AdsApi> adsProvider, Provider<SubscriptionsComponent> subscriptionsProvider,
      Provider<AdsCoreApi> coreAdsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.countriesProvider = countriesProvider;
    this.discussionsProvider = discussionsProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.coreAdsProvider = coreAdsProvider;
  }

  @Override
  public TournamentsDependencies get() {
    // Evaluated left to right. If, for example, countriesProvider throws, the discussions, user,
    // ads, subscriptions and core ads providers are never asked and the module is not called.
    return proxyTournaments(module, utilsProvider.get(), networkProvider.get(), settingsProvider.get(), navigationProvider.get(), analyticsProvider.get(), countriesProvider.get(), discussionsProvider.get(), userProvider.get(), adsProvider.get(), subscriptionsProvider.get(), coreAdsProvider.get());
  }

  /**
   * Same as the constructor, parameter for parameter.
   */
  public static TournamentsFactory create(TournamentsDependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<SourceComponent> networkProvider,
      Provider<SettingsComponent> settingsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider,
      Provider<CountriesComponent> countriesProvider,
      Provider<DiscussionsApi> discussionsProvider, Provider<UserApi> userProvider,
      Provider<AdsApi> adsProvider, Provider<SubscriptionsComponent> subscriptionsProvider,
      Provider<AdsCoreApi> coreAdsProvider) {
    return new TournamentsFactory(module, utilsProvider, networkProvider, settingsProvider, navigationProvider, analyticsProvider, countriesProvider, discussionsProvider, userProvider, adsProvider, subscriptionsProvider, coreAdsProvider);
  }

  /**
   * Parameters match createTournamentsDependencies by position. The fields, the constructor,
   * create, get and this list must change together when a dependency is added, removed or moved.
   */
  public static TournamentsDependencies proxyTournaments(TournamentsDependenciesModule instance,
      CommonUtilsApi utilsComponent, SourceComponent networkApi, SettingsComponent settingsApi,
      AppNavigator navigationApi, AnalyticsComponent analyticsApi, CountriesComponent countriesApi,
      DiscussionsApi discussionsApi, UserApi userApi, AdsApi adsApi,
      SubscriptionsComponent subscriptionsApi, AdsCoreApi coreAdsApi) {
    // Throws NullPointerException here if createTournamentsDependencies returns null.
    return Preconditions.checkNotNullFromProvides(instance.createTournamentsDependencies(utilsComponent, networkApi, settingsApi, navigationApi, analyticsApi, countriesApi, discussionsApi, userApi, adsApi, subscriptionsApi, coreAdsApi));
  }
}
