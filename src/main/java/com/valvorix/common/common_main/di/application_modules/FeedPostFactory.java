/*
 * Produces FeedPostDependencies for Dagger by resolving thirteen typed providers and passing their
 * values, with the module, to DependenciesModule.provideFeedPostComponent. The constructor and
 * create only record the providers. get resolves them and then calls the static
 * provideFeedPostComponent, which can also be used directly with ready instances. All state is
 * fourteen final fields, each set once at construction. Each provider's type is checked at compile
 * time, unlike the raw providers in MatchHeaderFactory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeedPostDependencies through DependenciesModule.provideFeedPostComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class FeedPostFactory implements Factory<FeedPostDependencies> {
  /**
   * The module whose provideFeedPostComponent builds the result. A null here fails only when get
   * runs, with a NullPointerException.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Yields the SourceComponent that the module receives as networkCoreApi. The settings and
   * analytics providers likewise carry component types under core API names.
   */
  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  /**
   * Holds a ComplaintsComponentProvider rather than a complaints API, and passes it on as the
   * complaintsCoreApi argument.
   */
  private final Provider<ComplaintsComponentProvider> complaintsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Yields CoreAuthDependencies, which the module receives as authCoreApi. This is an input that
   * the news feed factory does not take.
   */
  private final Provider<CoreAuthDependencies> authCoreApiProvider;

  private final Provider<SubscriptionsComponent> subscriptionsApiProvider;

  public FeedPostFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider) {
    // Only references are stored; no provider is called until get.
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.complaintsCoreApiProvider = complaintsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.userApiProvider = userApiProvider;
    this.authCoreApiProvider = authCoreApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  @Override
  public FeedPostDependencies get() {
    // Arguments are evaluated left to right, so providers run from commonUtilsApiProvider to
    // subscriptionsApiProvider in that order. If one throws, the later ones are never called.
    return provideFeedPostComponent(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), complaintsCoreApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), voteCoreApiProvider.get(), adminApiProvider.get(), userApiProvider.get(), authCoreApiProvider.get(), subscriptionsApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order and no added checks.
   */
  public static FeedPostFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider) {
    return new FeedPostFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, appNavigatorProvider, discussionsApiProvider, voteCoreApiProvider, adminApiProvider, userApiProvider, authCoreApiProvider, subscriptionsApiProvider);
  }

  /**
   * Takes resolved values in the order the module method expects, with the module first. The
   * complaints argument is the ComplaintsComponentProvider itself, not an interactor taken from
   * it.
   */
  public static FeedPostDependencies provideFeedPostComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsComponent analyticsCoreApi, ComplaintsComponentProvider complaintsCoreApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, VoteCoreApi voteCoreApi, AdminApi adminApi, UserApi userApi, CoreAuthDependencies authCoreApi, SubscriptionsComponent subscriptionsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedPostComponent(commonUtilsApi, networkCoreApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, complaintsCoreApi, appNavigator, discussionsApi, voteCoreApi, adminApi, userApi, authCoreApi, subscriptionsApi));
  }
}
