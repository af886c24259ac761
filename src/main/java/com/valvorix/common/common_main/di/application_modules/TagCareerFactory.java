/*
 * Assembles the tag career feature API on each request by resolving seven collaborators, from
 * common utilities through ads to navigation, and passing them with the stored TagFeatureModule to
 * createTagCareerFeature. The instance path through get() and the static createTagCareerFeature
 * end in the same module call, so a change to the module's parameter list must be mirrored in the
 * static signature, in get(), in create and in the constructor. Two ads inputs travel separately:
 * AdsCoreApi from core_ads and AdsApi from common_bl.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tag_career.di.TagCareerFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TagCareerFeatureApi through TagFeatureModule.createTagCareerFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TagCareerFactory implements Factory<TagCareerFeatureApi> {
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsComponent> analyticsComponentProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<SettingsComponent> settingsComponentProvider;

  /**
   * The module method expects AdsCoreApi directly before AdsApi, and the constructor, create and
   * get() keep that same order.
   */
  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Stores all eight references without invoking any provider.
   */
  public TagCareerFactory(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsComponentProvider = analyticsComponentProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.adsApiProvider = adsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public TagCareerFeatureApi get() {
    // Seven providers are asked left to right, utils first and navigator last; a throw from any of
    // them stops the chain before createTagCareerFeature is reached.
    return createTagCareerFeature(module, commonUtilsApiProvider.get(), analyticsComponentProvider.get(), sourceComponentProvider.get(), settingsComponentProvider.get(), adsCoreApiProvider.get(), adsApiProvider.get(), appNavigatorProvider.get());
  }

  public static TagCareerFactory create(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsComponentProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new TagCareerFactory(module, commonUtilsApiProvider, analyticsComponentProvider, sourceComponentProvider, settingsComponentProvider, adsCoreApiProvider, adsApiProvider, appNavigatorProvider);
  }

  /**
   * Source comes before settings here, the reverse of TagStatisticsFactory; arguments follow this
   * method's own parameter order, not an order shared across the tag factories.
   */
  public static TagCareerFeatureApi createTagCareerFeature(TagFeatureModule instance, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsComponent, SourceComponent sourceComponent, SettingsComponent settingsComponent, AdsCoreApi adsCoreApi, AdsApi adsApi, AppNavigator appNavigator) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagCareerFeature(commonUtilsApi, analyticsComponent, sourceComponent, settingsComponent, adsCoreApi, adsApi, appNavigator));
  }
}
