/*
 * Produces the news feed's NewsFeedDependencies by resolving ten typed providers and passing their
 * values, with the module, to DependenciesModule.provideFeedNewsComponent. The constructor and
 * create only store the providers, and nothing is resolved until get, which then calls the static
 * provideFeedNewsComponent. That static method can also be called on its own with ready instances,
 * which skips the providers entirely. All state is the eleven final fields, each set once at
 * construction.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NewsFeedDependencies through DependenciesModule.provideFeedNewsComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class FeedNewsFactory implements Factory<NewsFeedDependencies> {
  /**
   * The module whose provideFeedNewsComponent builds the result. It is not checked here, so a null
   * module surfaces as a NullPointerException on the first get rather than at construction.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Despite the network name, this yields a SourceComponent, which the module receives as its
   * networkCoreApi argument. The settings, analytics and subscriptions providers follow the same
   * pattern with their component types.
   */
  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<BestPostsApi> bestPostsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SubscriptionsComponent> subscriptionsApiProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  public FeedNewsFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
    // Only references are stored and no provider is called here, so nothing upstream is built
    // until get runs.
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.bestPostsApiProvider = bestPostsApiProvider;
    this.userApiProvider = userApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.discussionsApiProvider = discussionsApiProvider;
  }

  @Override
  public NewsFeedDependencies get() {
    // Java evaluates these arguments left to right, so commonUtilsApiProvider is asked first and
    // discussionsApiProvider last. If one provider throws, the providers after it are never
    // called. Whether repeated calls share instances is decided by the providers, not by this
    // method.
    return provideFeedNewsComponent(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get(), bestPostsApiProvider.get(), userApiProvider.get(), subscriptionsApiProvider.get(), discussionsApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order and no added checks.
   */
  public static FeedNewsFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
    return new FeedNewsFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, appNavigatorProvider, bestPostsApiProvider, userApiProvider, subscriptionsApiProvider, discussionsApiProvider);
  }

  /**
   * Takes already resolved values instead of providers: the module first, then the ten APIs in the
   * order the module method expects them.
   */
  public static NewsFeedDependencies provideFeedNewsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator, BestPostsApi bestPostsApi, UserApi userApi, SubscriptionsComponent subscriptionsApi, DiscussionsApi discussionsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedNewsComponent(commonUtilsApi, networkCoreApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, appNavigator, bestPostsApi, userApi, subscriptionsApi, discussionsApi));
  }
}
