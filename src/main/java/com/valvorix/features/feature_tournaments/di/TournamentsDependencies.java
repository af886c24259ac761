/*
 * Declares everything the tournaments component takes from its host. The builder requires an
 * implementation, and the component wraps each getter in its own Provider, whose get() calls the
 * getter again on every resolution. A getter returning null is not caught when the component is
 * built; it is caught on first use, where checkNotNullFromComponent throws NullPointerException.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface TournamentsDependencies extends ComponentDependencies {

  AppNavigator getNavigation();

  AnalyticsTracker getAnalytics();

  GetCurrentUserInfoInteractor getUserDomain();

  GetCurrentUserIdInteractor getUser();

  GetUnreadDiscussionsCountInteractor getDiscussions();

  CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptions();

  UserSettingsDataSource getUserSettings();

  /**
   * Read by the component's AdsDomainProvider, which only the page view model factory receives.
   */
  GetHeaderBannerAdInteractor getAdsSettings();

  /**
   * Read by AdsConfigProvider, which is also handed only to the page view model factory.
   */
  FooterBannerAdInteractor getAdsDomain();

  /**
   * Resolved lazily per fragment through DoubleCheck.lazy, so it is first called when a page or
   * selected-group fragment first reads its delegates.
   */
  AdsDelegatesProvider getAdsPresentation();

  ResourceManager getResourceManager();

  MainSettingsDataSource getMainSettings();

  TournamentsNetworkSource getNetworkSource();

  ResultHandler getResultHandler();

  GetCountriesInteractor getCountries();

  EventMediator getEventMediator();
}
