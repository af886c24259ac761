/*
 * Builds the tag statistics feature API on each request from ten collaborators and the stored
 * TagFeatureModule through createTagStatisticsFeature, the widest input list among these tag
 * factories. Besides the utils, analytics, settings, source and navigation inputs, it takes both
 * ads objects plus the teams, tournaments and players business APIs. get() resolves all ten
 * providers and delegates to the static method, which can also be called directly with ready
 * values.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TagStatisticsFeatureApi through TagFeatureModule.createTagStatisticsFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TagStatisticsFactory implements Factory<TagStatisticsFeatureApi> {
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsComponent> analyticsComponentProvider;

  /**
   * Settings is listed before source in this class, the opposite of the career, squad, header and
   * main factories; keep this order when editing any of the four signatures here.
   */
  private final Provider<SettingsComponent> settingsComponentProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<TournamentsApi> tournamentsApiProvider;

  private final Provider<PlayersApi> playersApiProvider;

  /**
   * AdsApi sits last, separated from AdsCoreApi by navigation and the three business APIs, whereas
   * in the career factory the two ads inputs are adjacent.
   */
  private final Provider<AdsApi> adsApiProvider;

  /**
   * Holds the eleven references without resolving any provider.
   */
  public TagStatisticsFactory(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<SourceComponent> sourceComponentProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<AdsApi> adsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsComponentProvider = analyticsComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.tournamentsApiProvider = tournamentsApiProvider;
    this.playersApiProvider = playersApiProvider;
    this.adsApiProvider = adsApiProvider;
  }

  @Override
  public TagStatisticsFeatureApi get() {
    // Ten provider calls run in left-to-right order; if, for example, the tournaments provider
    // throws, the players and ads providers are never asked and createTagStatisticsFeature is not
    // invoked.
    return createTagStatisticsFeature(module, commonUtilsApiProvider.get(), analyticsComponentProvider.get(), settingsComponentProvider.get(), sourceComponentProvider.get(), adsCoreApiProvider.get(), appNavigatorProvider.get(), teamsApiProvider.get(), tournamentsApiProvider.get(), playersApiProvider.get(), adsApiProvider.get());
  }

  public static TagStatisticsFactory create(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<SourceComponent> sourceComponentProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<AdsApi> adsApiProvider) {
    return new TagStatisticsFactory(module, commonUtilsApiProvider, analyticsComponentProvider, settingsComponentProvider, sourceComponentProvider, adsCoreApiProvider, appNavigatorProvider, teamsApiProvider, tournamentsApiProvider, playersApiProvider, adsApiProvider);
  }

  /**
   * Parameters mirror the module method one for one, in the same order as the constructor's
   * providers.
   */
  public static TagStatisticsFeatureApi createTagStatisticsFeature(TagFeatureModule instance, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsComponent, SettingsComponent settingsComponent, SourceComponent sourceComponent, AdsCoreApi adsCoreApi, AppNavigator appNavigator, TeamsApi teamsApi, TournamentsApi tournamentsApi, PlayersApi playersApi, AdsApi adsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagStatisticsFeature(commonUtilsApi, analyticsComponent, settingsComponent, sourceComponent, adsCoreApi, appNavigator, teamsApi, tournamentsApi, playersApi, adsApi));
  }
}
