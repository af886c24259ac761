/*
 * Builds the SubscriptionsDependencies for the subscriptions feature from five components:
 * subscriptions, common utils, navigation, analytics and user. get() resolves every provider, then
 * passes the values, with the module, to the static proxySubscriptions. proxySubscriptions calls
 * DependenciesModule.provideFeatureSubscriptionsComponent and rejects a null result. The providers
 * are typed, so no casts are needed, and each get() builds the object again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_subscriptions.di.SubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsFeatureFactory implements Factory<SubscriptionsDependencies> {
  private final DependenciesModule module;

  private final Provider<SubscriptionsComponent> subscriptionsProvider;

  private final Provider<CommonUtilsApi> utilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<UserApi> userProvider;

  /**
   * The five providers have distinct type arguments, so passing one in the wrong slot fails to
   * compile.
   */
  public SubscriptionsFeatureFactory(DependenciesModule module,
      Provider<SubscriptionsComponent> subscriptionsProvider,
      Provider<CommonUtilsApi> utilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<UserApi> userProvider) {
    this.module = module;
    this.subscriptionsProvider = subscriptionsProvider;
    this.utilsProvider = utilsProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SubscriptionsDependencies get() {
    // Arguments are evaluated left to right, so the providers are read in the order subscriptions,
    // utils, navigation, analytics, user. If one throws, the later ones are not read and the
    // module is not called.
    return proxySubscriptions(module, subscriptionsProvider.get(), utilsProvider.get(), navigationProvider.get(), analyticsProvider.get(), userProvider.get());
  }

  public static SubscriptionsFeatureFactory create(DependenciesModule module,
      Provider<SubscriptionsComponent> subscriptionsProvider,
      Provider<CommonUtilsApi> utilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<UserApi> userProvider) {
    return new SubscriptionsFeatureFactory(module, subscriptionsProvider, utilsProvider, navigationProvider, analyticsProvider, userProvider);
  }

  public static SubscriptionsDependencies proxySubscriptions(DependenciesModule instance,
      SubscriptionsComponent subscriptionsApi, CommonUtilsApi utilsComponent,
      AppNavigator navigationApi, AnalyticsComponent analyticsApi, UserApi userApi) {
    // A null from the module makes checkNotNullFromProvides throw rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureSubscriptionsComponent(subscriptionsApi, utilsComponent, navigationApi, analyticsApi, userApi));
  }
}
