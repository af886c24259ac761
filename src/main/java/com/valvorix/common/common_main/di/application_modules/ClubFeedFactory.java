/*
 * Collects the posts, matches, news, main-feed, ads, admin, complaints, rate-us, auth and
 * subscription APIs, plus utilities, settings, navigation, users and analytics. It hands them to
 * DependenciesModule.provideClubFeedComponent to get the club feed's dependency object. The
 * providers are stored at construction and read only inside get(), which forwards their results to
 * the static proxyClubFeed. Code that already holds every object can call proxyClubFeed directly.
 * A null from the module is rejected before it reaches the caller.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies;
import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.news.di.NewsApi;
import com.valvorix.common.common_bl.posts.di.PostsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_rate_us.di.RateUsComponentExposed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces ClubFeedDependencies from seventeen upstream objects through provideClubFeedComponent.
 * Nothing is cached, so every get() resolves all seventeen providers and calls the module again.
 * Any provider that builds new objects does so on every call.
 */
public final class ClubFeedFactory implements Factory<ClubFeedDependencies> {
  /**
   * Only provideClubFeedComponent is called on this module.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> utilsProvider;

  private final Provider<PostsApi> postsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  /**
   * Yields an AppNavigator, the same type NavigationFactory produces from a Router and a
   * MainFragmentStarter.
   */
  private final Provider<AppNavigator> navigationProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<NewsApi> newsProvider;

  private final Provider<MainFeedApi> mainFeedProvider;

  private final Provider<DiscussionsApi> discussionsProvider;

  private final Provider<UserApi> userProvider;

  /**
   * The core ads API is a separate parameter from the AdsApi in adsProvider, and both are passed
   * through.
   */
  private final Provider<AdsCoreApi> coreAdsProvider;

  /**
   * This is the feature-level ads API; coreAdsProvider carries the core one.
   */
  private final Provider<AdsApi> adsProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  /**
   * get() on this provider yields a ComplaintsComponentProvider instance, which is passed on as
   * complaintsApi.
   */
  private final Provider<ComplaintsComponentProvider> complaintsProvider;

  private final Provider<RateUsComponentExposed> rateUsProvider;

  private final Provider<AdminApi> adminProvider;

  private final Provider<CoreAuthDependencies> authProvider;

  /**
   * SubscriptionsComponent is the same type that ClubAppTeamFactory and TournamentsFactory take.
   */
  private final Provider<SubscriptionsComponent> subscriptionsProvider;

  /**
   * Stores each provider without calling it, so building the factory does not build any upstream
   * API.
   */
  public ClubFeedFactory(DependenciesModule module, Provider<CommonUtilsApi> utilsProvider,
      Provider<PostsApi> postsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<AppNavigator> navigationProvider, Provider<MatchesApi> matchesProvider,
      Provider<NewsApi> newsProvider, Provider<MainFeedApi> mainFeedProvider,
      Provider<DiscussionsApi> discussionsProvider, Provider<UserApi> userProvider,
      Provider<AdsCoreApi> coreAdsProvider, Provider<AdsApi> adsProvider,
      Provider<AnalyticsComponent> analyticsProvider,
      Provider<ComplaintsComponentProvider> complaintsProvider,
      Provider<RateUsComponentExposed> rateUsProvider, Provider<AdminApi> adminProvider,
      Provider<CoreAuthDependencies> authProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.postsProvider = postsProvider;
    this.settingsProvider = settingsProvider;
    this.navigationProvider = navigationProvider;
    this.matchesProvider = matchesProvider;
    this.newsProvider = newsProvider;
    this.mainFeedProvider = mainFeedProvider;
    this.discussionsProvider = discussionsProvider;
    this.userProvider = userProvider;
    this.coreAdsProvider = coreAdsProvider;
    this.adsProvider = adsProvider;
    this.analyticsProvider = analyticsProvider;
    this.complaintsProvider = complaintsProvider;
    this.rateUsProvider = rateUsProvider;
    this.adminProvider = adminProvider;
    this.authProvider = authProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ClubFeedDependencies get() {
    // Java evaluates the seventeen get() calls left to right. If, say, the news provider throws,
    // the mainFeed through subscriptions providers are never asked and the module is not called.
    return proxyClubFeed(module, utilsProvider.get(), postsProvider.get(), settingsProvider.get(), navigationProvider.get(), matchesProvider.get(), newsProvider.get(), mainFeedProvider.get(), discussionsProvider.get(), userProvider.get(), coreAdsProvider.get(), adsProvider.get(), analyticsProvider.get(), complaintsProvider.get(), rateUsProvider.get(), adminProvider.get(), authProvider.get(), subscriptionsProvider.get());
  }

  /**
   * Gives the same result as the constructor, with an identical parameter order.
   */
  public static ClubFeedFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<PostsApi> postsProvider,
      Provider<SettingsComponent> settingsProvider, Provider<AppNavigator> navigationProvider,
      Provider<MatchesApi> matchesProvider, Provider<NewsApi> newsProvider,
      Provider<MainFeedApi> mainFeedProvider, Provider<DiscussionsApi> discussionsProvider,
      Provider<UserApi> userProvider, Provider<AdsCoreApi> coreAdsProvider,
      Provider<AdsApi> adsProvider, Provider<AnalyticsComponent> analyticsProvider,
      Provider<ComplaintsComponentProvider> complaintsProvider,
      Provider<RateUsComponentExposed> rateUsProvider, Provider<AdminApi> adminProvider,
      Provider<CoreAuthDependencies> authProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider) {
    return new ClubFeedFactory(module, utilsProvider, postsProvider, settingsProvider, navigationProvider, matchesProvider, newsProvider, mainFeedProvider, discussionsProvider, userProvider, coreAdsProvider, adsProvider, analyticsProvider, complaintsProvider, rateUsProvider, adminProvider, authProvider, subscriptionsProvider);
  }

  /**
   * Each parameter lines up by position with provideClubFeedComponent. When a dependency is added
   * or removed, both lists must keep the same order, and so must the fields, the constructor,
   * create and get.
   */
  public static ClubFeedDependencies proxyClubFeed(DependenciesModule instance,
      CommonUtilsApi utilsComponent, PostsApi postsApi, SettingsComponent settingsApi,
      AppNavigator navigationApi, MatchesApi matchesApi, NewsApi newsApi, MainFeedApi mainFeedApi,
      DiscussionsApi discussionsApi, UserApi userApi, AdsCoreApi coreAdsApi, AdsApi adsApi,
      AnalyticsComponent analyticsApi, ComplaintsComponentProvider complaintsApi,
      RateUsComponentExposed rateUsApi, AdminApi adminApi, CoreAuthDependencies authApi,
      SubscriptionsComponent subscriptionsApi) {
    // NullPointerException is raised here if the module returns null, so callers get either a
    // non-null ClubFeedDependencies or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedComponent(utilsComponent, postsApi, settingsApi, navigationApi, matchesApi, newsApi, mainFeedApi, discussionsApi, userApi, coreAdsApi, adsApi, analyticsApi, complaintsApi, rateUsApi, adminApi, authApi, subscriptionsApi));
  }
}
