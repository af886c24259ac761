/*
 * Builds the tags main feed's dependency object for Dagger by handing seventeen app-level APIs and
 * components to TagFeatureModule. The constructor, or create(), stores one module and one Provider
 * per dependency. get() then pulls a value from each provider in parameter order and passes them
 * all to the static createTagsMainFeedFeature, which calls the module and rejects a null result.
 * The static method can also be called directly with instances already in hand, skipping the
 * providers. Whether repeated get() calls yield the same instance depends on the providers and the
 * module, not on this class.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.feature_tags_main_feed.di.TagsFeedComponentDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TagsFeedComponentDependencies through TagFeatureModule.createTagsMainFeedFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TagsMainFeedFactory implements Factory<TagsFeedComponentDependencies> {
  /**
   * Every get() goes through this one module instance, whose createTagsMainFeedFeature builds the
   * result.
   */
  private final TagFeatureModule module;

  /**
   * The seventeen provider fields follow the parameter order of the module method, and get() reads
   * them in exactly that order.
   */
  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<SettingsComponent> settingsComponentProvider;

  private final Provider<RemoteSettingsComponent> remoteSettingsComponentProvider;

  private final Provider<AnalyticsComponent> analyticsComponentProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  /**
   * A Provider of a ComplaintsComponentProvider: get() unwraps only the outer Provider, so the
   * module receives the ComplaintsComponentProvider object itself.
   */
  private final Provider<ComplaintsComponentProvider> complaintsComponentProviderProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<TransfersApi> transfersApiProvider;

  private final Provider<TournamentsApi> tournamentsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<PlayersApi> playersApiProvider;

  /**
   * Only stores references; no provider is called until get(). Nulls are not checked, so a null
   * provider fails with NullPointerException on the first get(). A null module fails only after
   * all seventeen providers have already been called.
   */
  public TagsMainFeedFactory(TagFeatureModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<RemoteSettingsComponent> remoteSettingsComponentProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsComponentProviderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TransfersApi> transfersApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdsApi> adsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<PlayersApi> playersApiProvider) {
    this.module = module;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.remoteSettingsComponentProvider = remoteSettingsComponentProvider;
    this.analyticsComponentProvider = analyticsComponentProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.complaintsComponentProviderProvider = complaintsComponentProviderProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.transfersApiProvider = transfersApiProvider;
    this.tournamentsApiProvider = tournamentsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.adsApiProvider = adsApiProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.userApiProvider = userApiProvider;
    this.playersApiProvider = playersApiProvider;
  }

  @Override
  public TagsFeedComponentDependencies get() {
    // Java evaluates arguments left to right, so the providers run in the listed order. If one
    // throws, the ones after it are never called and the module method is not reached. Every
    // parameter type differs, so swapping two arguments would not compile.
    return createTagsMainFeedFeature(module, voteCoreApiProvider.get(), commonUtilsApiProvider.get(), sourceComponentProvider.get(), settingsComponentProvider.get(), remoteSettingsComponentProvider.get(), analyticsComponentProvider.get(), adsCoreApiProvider.get(), complaintsComponentProviderProvider.get(), appNavigatorProvider.get(), transfersApiProvider.get(), tournamentsApiProvider.get(), matchesApiProvider.get(), adsApiProvider.get(), teamsApiProvider.get(), adminApiProvider.get(), userApiProvider.get(), playersApiProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static TagsMainFeedFactory create(TagFeatureModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<RemoteSettingsComponent> remoteSettingsComponentProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsComponentProviderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TransfersApi> transfersApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdsApi> adsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<PlayersApi> playersApiProvider) {
    return new TagsMainFeedFactory(module, voteCoreApiProvider, commonUtilsApiProvider, sourceComponentProvider, settingsComponentProvider, remoteSettingsComponentProvider, analyticsComponentProvider, adsCoreApiProvider, complaintsComponentProviderProvider, appNavigatorProvider, transfersApiProvider, tournamentsApiProvider, matchesApiProvider, adsApiProvider, teamsApiProvider, adminApiProvider, userApiProvider, playersApiProvider);
  }

  /**
   * Forwards its arguments to the module unchanged. It needs no factory instance, so a caller
   * already holding all seventeen values can use it directly.
   */
  public static TagsFeedComponentDependencies createTagsMainFeedFeature(TagFeatureModule instance, VoteCoreApi voteCoreApi, CommonUtilsApi commonUtilsApi, SourceComponent sourceComponent, SettingsComponent settingsComponent, RemoteSettingsComponent remoteSettingsComponent, AnalyticsComponent analyticsComponent, AdsCoreApi adsCoreApi, ComplaintsComponentProvider complaintsComponentProvider, AppNavigator appNavigator, TransfersApi transfersApi, TournamentsApi tournamentsApi, MatchesApi matchesApi, AdsApi adsApi, TeamsApi teamsApi, AdminApi adminApi, UserApi userApi, PlayersApi playersApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagsMainFeedFeature(voteCoreApi, commonUtilsApi, sourceComponent, settingsComponent, remoteSettingsComponent, analyticsComponent, adsCoreApi, complaintsComponentProvider, appNavigator, transfersApi, tournamentsApi, matchesApi, adsApi, teamsApi, adminApi, userApi, playersApi));
  }
}
