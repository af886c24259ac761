/*
 * Builds the tags header feature API on each request from five collaborators (utils, navigator,
 * source, settings and analytics) together with the stored TagFeatureModule, through
 * createTagsHeaderFeature. It takes no ads or business-layer inputs. get() resolves the providers
 * and hands off to the static method, which can also be used on its own.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TagsHeaderFeatureApi through TagFeatureModule.createTagsHeaderFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TagsHeaderFactory implements Factory<TagsHeaderFeatureApi> {
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Navigator comes second here, right after utils, while the career and squad factories take it
   * near the end; the order follows createTagsHeaderFeature.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<SettingsComponent> settingsComponentProvider;

  private final Provider<AnalyticsComponent> analyticsComponentProvider;

  /**
   * Stores the providers only; nothing upstream is resolved at construction.
   */
  public TagsHeaderFactory(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AnalyticsComponent> analyticsComponentProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.analyticsComponentProvider = analyticsComponentProvider;
  }

  @Override
  public TagsHeaderFeatureApi get() {
    // Five provider calls run left to right with analytics last; a throw stops the remaining calls
    // and skips the module.
    return createTagsHeaderFeature(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), sourceComponentProvider.get(), settingsComponentProvider.get(), analyticsComponentProvider.get());
  }

  public static TagsHeaderFactory create(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AnalyticsComponent> analyticsComponentProvider) {
    return new TagsHeaderFactory(module, commonUtilsApiProvider, appNavigatorProvider, sourceComponentProvider, settingsComponentProvider, analyticsComponentProvider);
  }

  /**
   * Callable without a factory instance when the five values are already at hand, in the same
   * order as the constructor.
   */
  public static TagsHeaderFeatureApi createTagsHeaderFeature(TagFeatureModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, SourceComponent sourceComponent, SettingsComponent settingsComponent, AnalyticsComponent analyticsComponent) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagsHeaderFeature(commonUtilsApi, appNavigator, sourceComponent, settingsComponent, analyticsComponent));
  }
}
