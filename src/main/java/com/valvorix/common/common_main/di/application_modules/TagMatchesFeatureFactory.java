/*
 * Builds TagMatchesComponent from a TagFeatureModule and eight providers. The constructor and
 * create only store references. get() resolves the providers in argument order and passes the
 * values through provideTagMatches to the module's createTagMatchesFeature, which must not return
 * null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagMatchesFeatureFactory implements Factory<TagMatchesComponent> {
  /**
   * Unlike the other feature factories, this one uses TagFeatureModule, and the method it calls is
   * createTagMatchesFeature.
   */
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<AdsCoreApi> adsCoreProvider;

  /**
   * AdsApi and AdsCoreApi come from separate providers with separate types. Both are always
   * passed, with adsCore ahead of ads.
   */
  private final Provider<AdsApi> adsProvider;

  private final Provider<PageApi> pageProvider;

  private final Provider<MatchesApi> matchesProvider;

  public TagMatchesFeatureFactory(TagFeatureModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<AdsCoreApi> adsCoreProvider, Provider<AdsApi> adsProvider,
      Provider<PageApi> pageProvider, Provider<MatchesApi> matchesProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.adsCoreProvider = adsCoreProvider;
    this.adsProvider = adsProvider;
    this.pageProvider = pageProvider;
    this.matchesProvider = matchesProvider;
  }

  @Override
  public TagMatchesComponent get() {
    // Providers are read left to right, commonUtils first and matches last. If one throws, the
    // rest are not asked and no component is built.
    return provideTagMatches(module, commonUtilsProvider.get(), navigationProvider.get(), analyticsProvider.get(), settingsProvider.get(), adsCoreProvider.get(), adsProvider.get(), pageProvider.get(), matchesProvider.get());
  }

  public static TagMatchesFeatureFactory create(TagFeatureModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<AdsCoreApi> adsCoreProvider, Provider<AdsApi> adsProvider,
      Provider<PageApi> pageProvider, Provider<MatchesApi> matchesProvider) {
    // Creates the factory with the constructor's arguments in the same order and does nothing
    // else.
    return new TagMatchesFeatureFactory(module, commonUtilsProvider, navigationProvider, analyticsProvider, settingsProvider, adsCoreProvider, adsProvider, pageProvider, matchesProvider);
  }

  public static TagMatchesComponent provideTagMatches(TagFeatureModule instance,
      CommonUtilsApi commonUtils, AppNavigator navigator, AnalyticsComponent analytics,
      SettingsComponent settings, AdsCoreApi adsCore, AdsApi ads, PageApi page,
      MatchesApi matches) {
    // The navigator parameter receives the AppNavigator from navigationProvider. A null from
    // createTagMatchesFeature becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createTagMatchesFeature(commonUtils, navigator, analytics, settings, adsCore, ads, page, matches));
  }
}
