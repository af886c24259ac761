/*
 * Assembles ClubAppTeamDependencies from seven upstream APIs by passing them to
 * DependenciesModule.provideClubAppTeamComponent. The constructor only stores the providers, so
 * nothing upstream is resolved until get(). Each get() asks every provider for its object and
 * hands them all to the static proxyClubAppTeam. Whether repeated calls share objects depends on
 * the providers and the module, not on this class.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubAppTeamFactory implements Factory<ClubAppTeamDependencies> {
  /**
   * Only provideClubAppTeamComponent is called on this module, and the same module is reused on
   * every get().
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> utilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<DiscussionsApi> discussionsProvider;

  private final Provider<SubscriptionsComponent> subscriptionsProvider;

  public ClubAppTeamFactory(DependenciesModule module, Provider<CommonUtilsApi> utilsProvider,
      Provider<AppNavigator> navigationProvider, Provider<AnalyticsComponent> analyticsProvider,
      Provider<UserApi> userProvider, Provider<AdsApi> adsProvider,
      Provider<DiscussionsApi> discussionsProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.discussionsProvider = discussionsProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ClubAppTeamDependencies get() {
    // Arguments are evaluated left to right, so the providers run in this order. If one throws,
    // the later ones are never called and neither is the module.
    return proxyClubAppTeam(module, utilsProvider.get(), navigationProvider.get(), analyticsProvider.get(), userProvider.get(), adsProvider.get(), discussionsProvider.get(), subscriptionsProvider.get());
  }

  /**
   * Has the same effect as calling the constructor directly, with the same parameter order.
   */
  public static ClubAppTeamFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<AnalyticsComponent> analyticsProvider, Provider<UserApi> userProvider,
      Provider<AdsApi> adsProvider, Provider<DiscussionsApi> discussionsProvider,
      Provider<SubscriptionsComponent> subscriptionsProvider) {
    return new ClubAppTeamFactory(module, utilsProvider, navigationProvider, analyticsProvider, userProvider, adsProvider, discussionsProvider, subscriptionsProvider);
  }

  /**
   * Parameters are matched to provideClubAppTeamComponent by position, so their order here must
   * follow that method's parameter list.
   */
  public static ClubAppTeamDependencies proxyClubAppTeam(DependenciesModule instance,
      CommonUtilsApi utilsComponent, AppNavigator navigationApi, AnalyticsComponent analyticsApi,
      UserApi userApi, AdsApi adsApi, DiscussionsApi discussionsApi,
      SubscriptionsComponent subscriptionsApi) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideClubAppTeamComponent(utilsComponent, navigationApi, analyticsApi, userApi, adsApi, discussionsApi, subscriptionsApi));
  }
}
