/*
 * Bundles seven inputs into MatchTableComponentDependencies for Dagger: common utilities, app
 * navigation, network, settings, matches, tournaments and ads. get() resolves every provider and
 * passes the values to the static provideMatchTable. That method forwards them to
 * DependenciesModule.provideMatchTableComponent and rejects a null result. The static method can
 * also be called directly when all seven values are already built.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.match.feature_match_table.di.MatchTableComponentDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a MatchTableComponentDependencies from seven dependencies through DependenciesModule. Nothing is
 * cached here, so every get() asks the module again; any sharing has to come from scoping around
 * this factory.
 */
public final class MatchTableFactory implements Factory<MatchTableComponentDependencies> {
  /**
   * Receives every call made through provideMatchTable, so any state it keeps is shared across all
   * get() calls on this factory.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  /**
   * Supplies the SourceComponent that provideMatchTable receives as networkApi.
   */
  private final Provider<SourceComponent> networkProvider;

  /**
   * Supplies the SettingsComponent that provideMatchTable receives as settingsApi.
   */
  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<TournamentsApi> tournamentsProvider;

  private final Provider<AdsApi> adsProvider;

  public MatchTableFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<SourceComponent> networkProvider, Provider<SettingsComponent> settingsProvider,
      Provider<MatchesApi> matchesProvider, Provider<TournamentsApi> tournamentsProvider,
      Provider<AdsApi> adsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.matchesProvider = matchesProvider;
    this.tournamentsProvider = tournamentsProvider;
    this.adsProvider = adsProvider;
  }

  @Override
  public MatchTableComponentDependencies get() {
    // Java evaluates these arguments left to right, so the providers run in order: commonUtils,
    // navigation, network, settings, matches, tournaments, ads. If, say, networkProvider throws,
    // the settings, matches, tournaments and ads providers are never called and the module is not
    // reached.
    return provideMatchTable(module, commonUtilsProvider.get(), navigationProvider.get(), networkProvider.get(), settingsProvider.get(), matchesProvider.get(), tournamentsProvider.get(), adsProvider.get());
  }

  public static MatchTableFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<SourceComponent> networkProvider, Provider<SettingsComponent> settingsProvider,
      Provider<MatchesApi> matchesProvider, Provider<TournamentsApi> tournamentsProvider,
      Provider<AdsApi> adsProvider) {
    return new MatchTableFactory(module, commonUtilsProvider, navigationProvider, networkProvider, settingsProvider, matchesProvider, tournamentsProvider, adsProvider);
  }

  /**
   * The parameter order must match provideMatchTableComponent exactly, because the values are
   * passed straight through by position.
   */
  public static MatchTableComponentDependencies provideMatchTable(DependenciesModule module,
      CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, SourceComponent networkApi,
      SettingsComponent settingsApi, MatchesApi matchesApi, TournamentsApi tournamentsApi,
      AdsApi adsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so a
    // missing table component shows up here rather than later in the feature.
    return Preconditions.checkNotNullFromProvides(module.provideMatchTableComponent(commonUtilsApi, appNavigator, networkApi, settingsApi, matchesApi, tournamentsApi, adsApi));
  }
}
