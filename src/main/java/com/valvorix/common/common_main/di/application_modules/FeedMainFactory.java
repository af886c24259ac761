/*
 * Builds FeedMainDependencies from sixteen providers and a DependenciesModule. get() resolves
 * every provider once, in field order, and hands the sixteen results to the static
 * provideFeedMainComponent. That method calls the module method and rejects a null result.
 * BestPostsApi and CoreAuthDependencies arrive through providers like every other input, so each
 * get() asks all of them again. No result is cached, so each get() repeats the whole chain.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeedMainDependencies through DependenciesModule.provideFeedMainComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class FeedMainFactory implements Factory<FeedMainDependencies> {
  /**
   * The module's provideFeedMainComponent does the actual assembly, and every get() call uses the
   * same module.
   */
  private final DependenciesModule module;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  private final Provider<ComplaintsComponentProvider> complaintsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  /**
   * BestPostsApi is taken as a Provider, so get() asks for it again each time instead of holding
   * one value.
   */
  private final Provider<BestPostsApi> bestPostsApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Written out with its full package name, this provider otherwise works like the rest: get()
   * resolves it and passes the result on.
   */
  private final Provider<com.valvorix.features.feature_rate_us.di.RateUsComponentExposed> rateUsApiProvider;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  /**
   * The auth input is typed CoreAuthDependencies, not CoreAuthExternalDependencies, the type that
   * CoreAuthDependenciesImpl implements.
   */
  private final Provider<CoreAuthDependencies> authCoreApiProvider;

  /**
   * The whole SubscriptionsComponent is passed here, while the ads and auth dependencies get
   * single interactors from it.
   */
  private final Provider<SubscriptionsComponent> subscriptionsApiProvider;

  /**
   * Only stores the module and the providers, so constructing the factory creates no dependency.
   */
  public FeedMainFactory(DependenciesModule module, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<com.valvorix.features.feature_rate_us.di.RateUsComponentExposed> rateUsApiProvider, Provider<AdsApi> adsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdminApi> adminApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider) {
    this.module = module;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.complaintsCoreApiProvider = complaintsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.bestPostsApiProvider = bestPostsApiProvider;
    this.userApiProvider = userApiProvider;
    this.rateUsApiProvider = rateUsApiProvider;
    this.adsApiProvider = adsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.authCoreApiProvider = authCoreApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  @Override
  public FeedMainDependencies get() {
    // All sixteen providers are resolved left to right before the module method runs. If one
    // throws, the ones after it are not asked and the module is not called. For example, a failure
    // in the matches provider leaves the admin, auth and subscriptions providers unresolved.
    return provideFeedMainComponent(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), complaintsCoreApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), bestPostsApiProvider.get(), userApiProvider.get(), rateUsApiProvider.get(), adsApiProvider.get(), matchesApiProvider.get(), adminApiProvider.get(), authCoreApiProvider.get(), subscriptionsApiProvider.get());
  }

  /**
   * A static entry point equal to the constructor, taking the same seventeen arguments in the same
   * order.
   */
  public static FeedMainFactory create(DependenciesModule module, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsComponentProvider> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<com.valvorix.features.feature_rate_us.di.RateUsComponentExposed> rateUsApiProvider, Provider<AdsApi> adsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdminApi> adminApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider) {
    return new FeedMainFactory(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, appNavigatorProvider, discussionsApiProvider, bestPostsApiProvider, userApiProvider, rateUsApiProvider, adsApiProvider, matchesApiProvider, adminApiProvider, authCoreApiProvider, subscriptionsApiProvider);
  }

  /**
   * Static and public, so the assembly can run with values already in hand, without any Provider.
   */
  public static FeedMainDependencies provideFeedMainComponent(DependenciesModule instance, SourceComponent networkCoreApi, CommonUtilsApi commonUtilsApi, SettingsComponent settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsComponent analyticsCoreApi, ComplaintsComponentProvider complaintsCoreApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, BestPostsApi bestPostsApi, UserApi userApi, com.valvorix.features.feature_rate_us.di.RateUsComponentExposed rateUsApi, AdsApi adsApi, MatchesApi matchesApi, AdminApi adminApi, CoreAuthDependencies authCoreApi, SubscriptionsComponent subscriptionsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedMainComponent(networkCoreApi, commonUtilsApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, complaintsCoreApi, appNavigator, discussionsApi, bestPostsApi, userApi, rateUsApi, adsApi, matchesApi, adminApi, authCoreApi, subscriptionsApi));
  }
}
