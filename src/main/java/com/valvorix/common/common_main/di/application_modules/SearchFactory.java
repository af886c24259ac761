/*
 * Builds the SearchDependencies object for the dependency graph from nine inputs: the
 * DependenciesModule and eight component or API providers. get() resolves all eight providers and
 * hands the values to the static provideSearchComponent(), which calls the module and checks the
 * result for null. Generated component code can call that static method directly or get a factory
 * instance through create().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.SearchDependencies;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SearchDependencies through DependenciesModule.provideSearchComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SearchFactory implements Factory<SearchDependencies> {
  /**
   * Module that performs the construction; its provideSearchComponent takes the eight values in
   * the same order as the provider fields below.
   */
  private final DependenciesModule module;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AdsApi> adsApiProvider;

  /**
   * The parameter order is the contract with generated callers: analytics, network, settings,
   * utils, navigator, discussions, user, ads. Each Provider has a distinct type argument, so a
   * call with the arguments out of order does not compile.
   */
  public SearchFactory(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider) {
    this.module = module;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.userApiProvider = userApiProvider;
    this.adsApiProvider = adsApiProvider;
  }

  @Override
  public SearchDependencies get() {
    // All eight providers are resolved in declaration order before the module runs. If any
    // provider throws, the module method is never reached.
    return provideSearchComponent(module, analyticsCoreApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), adsApiProvider.get());
  }

  public static SearchFactory create(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider) {
    return new SearchFactory(module, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, commonUtilsApiProvider, appNavigatorProvider, discussionsApiProvider, userApiProvider, adsApiProvider);
  }

  /**
   * Static, so the module can be called without a factory instance; the arguments pass straight
   * through in the same order.
   */
  public static SearchDependencies provideSearchComponent(DependenciesModule instance, AnalyticsComponent analyticsCoreApi, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, UserApi userApi, AdsApi adsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchComponent(analyticsCoreApi, networkCoreApi, settingsCoreApi, commonUtilsApi, appNavigator, discussionsApi, userApi, adsApi));
  }
}
