/*
 * Dagger factory that assembles the auth core's external dependencies from nine inputs: settings,
 * network source, common utils, analytics, an InnerNavigator, the user API, the app navigator, a
 * Context and subscriptions. get() resolves every provider afresh and passes the results to the
 * static provideCoreAuthComponent, which forwards them to the module and rejects a null result.
 * create only calls the constructor, so both ways of building the factory hold the same ten
 * references.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CoreAuthExternalDependencies through DependenciesModule.provideCoreAuthComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AuthFactory implements Factory<CoreAuthExternalDependencies> {
  private final DependenciesModule module;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  /**
   * The auth core receives two navigators, this InnerNavigator and the AppNavigator below. Their
   * types differ, so the compiler catches a swap between those two, but not a swap between two
   * providers that both yield InnerNavigator.
   */
  private final Provider<InnerNavigator> profileTabNavigationProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * The provider is named for the application context, but the factory passes on whatever Context
   * the provider returns without checking it.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SubscriptionsComponent> subscriptionsApiProvider;

  public AuthFactory(DependenciesModule module, Provider<SettingsComponent> settingsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<InnerNavigator> profileTabNavigationProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<Context> applicationContextProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider) {
    this.module = module;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.profileTabNavigationProvider = profileTabNavigationProvider;
    this.userApiProvider = userApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  @Override
  public CoreAuthExternalDependencies get() {
    // One get() makes ten calls in all: nine provider lookups in declaration order, from settings
    // to subscriptions, and then the module method. Any provider that builds a fresh object per
    // call gives the auth core a new instance each time.
    return provideCoreAuthComponent(module, settingsCoreApiProvider.get(), networkCoreApiProvider.get(), commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), profileTabNavigationProvider.get(), userApiProvider.get(), appNavigatorProvider.get(), applicationContextProvider.get(), subscriptionsApiProvider.get());
  }

  public static AuthFactory create(DependenciesModule module, Provider<SettingsComponent> settingsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<InnerNavigator> profileTabNavigationProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<Context> applicationContextProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider) {
    return new AuthFactory(module, settingsCoreApiProvider, networkCoreApiProvider, commonUtilsApiProvider, analyticsCoreApiProvider, profileTabNavigationProvider, userApiProvider, appNavigatorProvider, applicationContextProvider, subscriptionsApiProvider);
  }

  /**
   * This method is static so generated components can call it with instances they have already
   * resolved, skipping the factory. If the module signature changes, this method must change to
   * match in both types and parameter order.
   */
  public static CoreAuthExternalDependencies provideCoreAuthComponent(DependenciesModule instance, SettingsComponent settingsCoreApi, SourceComponent networkCoreApi, CommonUtilsApi commonUtilsApi, AnalyticsComponent analyticsCoreApi, InnerNavigator profileTabNavigation, UserApi userApi, AppNavigator appNavigator, Context applicationContext, SubscriptionsComponent subscriptionsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAuthComponent(settingsCoreApi, networkCoreApi, commonUtilsApi, analyticsCoreApi, profileTabNavigation, userApi, appNavigator, applicationContext, subscriptionsApi));
  }
}
