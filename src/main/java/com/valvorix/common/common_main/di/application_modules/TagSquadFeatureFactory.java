/*
 * Assembles the tag squad feature API on each request from seven collaborators and the stored
 * TagFeatureModule by calling createTagSquadFeature. Compared with the career factory, it takes
 * TeamsApi and has no AdsCoreApi, so only the business-layer AdsApi reaches the module. get()
 * resolves each provider and delegates to the static method, which callers that already hold the
 * values can use directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TagSquadFeatureApi through TagFeatureModule.createTagSquadFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TagSquadFeatureFactory implements Factory<TagSquadFeatureApi> {
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsComponent> analyticsComponentProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<SettingsComponent> settingsComponentProvider;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Teams is the last input in every signature of this class, matching the parameter order of
   * createTagSquadFeature.
   */
  private final Provider<TeamsApi> teamsApiProvider;

  /**
   * No provider is invoked here; each one is first resolved inside get().
   */
  public TagSquadFeatureFactory(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsComponentProvider = analyticsComponentProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.adsApiProvider = adsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.teamsApiProvider = teamsApiProvider;
  }

  @Override
  public TagSquadFeatureApi get() {
    // Providers run left to right and end with teams; if one throws, the ones after it are not
    // called and no feature object is made.
    return createTagSquadFeature(module, commonUtilsApiProvider.get(), analyticsComponentProvider.get(), sourceComponentProvider.get(), settingsComponentProvider.get(), adsApiProvider.get(), appNavigatorProvider.get(), teamsApiProvider.get());
  }

  public static TagSquadFeatureFactory create(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider) {
    return new TagSquadFeatureFactory(module, commonUtilsApiProvider, analyticsComponentProvider, sourceComponentProvider, settingsComponentProvider, adsApiProvider, appNavigatorProvider, teamsApiProvider);
  }

  /**
   * Source precedes settings, and ads, navigator and teams follow in that order; the module call
   * below must keep the same order.
   */
  public static TagSquadFeatureApi createTagSquadFeature(TagFeatureModule instance, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsComponent, SourceComponent sourceComponent, SettingsComponent settingsComponent, AdsApi adsApi, AppNavigator appNavigator, TeamsApi teamsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagSquadFeature(commonUtilsApi, analyticsComponent, sourceComponent, settingsComponent, adsApi, appNavigator, teamsApi));
  }
}
