/*
 * Declares the thirteen outside objects a search component needs: ads, discussions and user
 * interactors, event, result and resource helpers, a screens counter, the analytics tracker, the
 * app navigator, two network sources and two settings sources. Several of these types match what
 * the search factories in this package ask their providers for: AnalyticsTracker, ResourceManager,
 * ResultHandler, MainSettingsDataSource and both network sources.
 */
package com.example.feature_search.di;

import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;

public interface SearchDependencies extends com.valvorix.module_injector.ComponentDependencies {
  com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor getFooterBannerAdInteractor();

  com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();

  com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor getCurrentUserInfoInteractor();

  com.valvorix.common.common_utils.event_mediator.EventMediator getEventMediator();

  com.valvorix.common.common_utils.result_handler.ResultHandler getResultHandler();

  com.valvorix.common.common_utils.resource_manager.ResourceManager getResourceManager();

  com.valvorix.common.common_utils.screens_counter.ScreensCounter getScreensCounter();

  com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker getAnalyticsTracker();

  com.valvorix.core.core_navigation_api.AppNavigator getAppNavigator();

  /**
   * These two network source types are imported, so they appear here by simple name.
   */
  RecommendationsNetworkSource getRecommendationsNetworkSource();

  SearchNetworkSource getSearchNetworkSource();

  com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource getMainSettingsDataSource();

  com.valvorix.core.core_settings.data.user.UserSettingsDataSource getUserSettingsDataSource();
}
