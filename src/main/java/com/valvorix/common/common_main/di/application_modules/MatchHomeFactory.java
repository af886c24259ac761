/*
 * Builds MatchHomeDependencies by resolving eleven upstream objects and passing them to
 * DependenciesModule.provideMatchHomeComponent. Unlike ClubAppTeamFactory and ClubFeedFactory, it
 * takes a network SourceComponent, a PageApi and a ContentSubscriptionsApi, and no analytics
 * component. get() pulls every provider on each call and forwards the results to the static
 * proxyMatchHome. Its null check turns a null module result into a NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies;
import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHomeFactory implements Factory<MatchHomeDependencies> {
  /**
   * Only provideMatchHomeComponent is called on this module.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> utilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  /**
   * SourceComponent is called the network API in proxyMatchHome; neither of the club factories
   * takes it.
   */
  private final Provider<SourceComponent> networkProvider;

  private final Provider<PageApi> pageProvider;

  private final Provider<SettingsComponent> settingsProvider;

  /**
   * This is ContentSubscriptionsApi, not the SubscriptionsComponent used by the other
   * factories. The two types are separate and cannot be substituted for each other.
   */
  private final Provider<ContentSubscriptionsApi> contentSubscriptionsProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<AdminApi> adminProvider;

  /**
   * Yields a ComplaintsComponentProvider instance, which is passed on as complaintsApi.
   */
  private final Provider<ComplaintsComponentProvider> complaintsProvider;

  private final Provider<UserApi> userProvider;

  /**
   * Passed last, after userProvider, matching its position in provideMatchHomeComponent.
   */
  private final Provider<CoreAuthDependencies> authProvider;

  /**
   * Only stores the providers; no upstream object is created until get().
   */
  public MatchHomeFactory(DependenciesModule module, Provider<CommonUtilsApi> utilsProvider,
      Provider<AppNavigator> navigationProvider, Provider<SourceComponent> networkProvider,
      Provider<PageApi> pageProvider, Provider<SettingsComponent> settingsProvider,
      Provider<ContentSubscriptionsApi> contentSubscriptionsProvider,
      Provider<AdsApi> adsProvider, Provider<AdminApi> adminProvider,
      Provider<ComplaintsComponentProvider> complaintsProvider, Provider<UserApi> userProvider,
      Provider<CoreAuthDependencies> authProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.navigationProvider = navigationProvider;
    this.networkProvider = networkProvider;
    this.pageProvider = pageProvider;
    this.settingsProvider = settingsProvider;
    this.contentSubscriptionsProvider = contentSubscriptionsProvider;
    this.adsProvider = adsProvider;
    this.adminProvider = adminProvider;
    this.complaintsProvider = complaintsProvider;
    this.userProvider = userProvider;
    this.authProvider = authProvider;
  }

  @Override
  public MatchHomeDependencies get() {
    // Providers are resolved left to right in this order. If one throws, such as pageProvider, the
    // settings through auth providers are never asked and the module is not called.
    return proxyMatchHome(module, utilsProvider.get(), navigationProvider.get(), networkProvider.get(), pageProvider.get(), settingsProvider.get(), contentSubscriptionsProvider.get(), adsProvider.get(), adminProvider.get(), complaintsProvider.get(), userProvider.get(), authProvider.get());
  }

  /**
   * Has the same effect as the constructor, with the same parameter order.
   */
  public static MatchHomeFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<SourceComponent> networkProvider, Provider<PageApi> pageProvider,
      Provider<SettingsComponent> settingsProvider,
      Provider<ContentSubscriptionsApi> contentSubscriptionsProvider,
      Provider<AdsApi> adsProvider, Provider<AdminApi> adminProvider,
      Provider<ComplaintsComponentProvider> complaintsProvider, Provider<UserApi> userProvider,
      Provider<CoreAuthDependencies> authProvider) {
    return new MatchHomeFactory(module, utilsProvider, navigationProvider, networkProvider, pageProvider, settingsProvider, contentSubscriptionsProvider, adsProvider, adminProvider, complaintsProvider, userProvider, authProvider);
  }

  /**
   * Arguments are matched to provideMatchHomeComponent by position. Adding or moving a dependency
   * means changing the fields, the constructor, create, get and this method in the same order.
   */
  public static MatchHomeDependencies proxyMatchHome(DependenciesModule instance,
      CommonUtilsApi utilsComponent, AppNavigator navigationApi, SourceComponent networkApi,
      PageApi pageApi, SettingsComponent settingsApi,
      ContentSubscriptionsApi contentSubscriptionsApi, AdsApi adsApi, AdminApi adminApi,
      ComplaintsComponentProvider complaintsApi, UserApi userApi, CoreAuthDependencies authApi) {
    // A null module result raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHomeComponent(utilsComponent, navigationApi, networkApi, pageApi, settingsApi, contentSubscriptionsApi, adsApi, adminApi, complaintsApi, userApi, authApi));
  }
}
