/*
 * Lists the five values this feature needs from its host. The component's builder requires an
 * instance, the component calls these methods again on each request, and a null result raises
 * NullPointerException.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import com.valvorix.module_injector.ComponentDependencies;

public interface FeatureContentCoreDependencies extends ComponentDependencies {
  AnalyticsTracker analyticsApi();

  AppNavigator navigationApi();

  CoroutineDispatchers dispatchers();

  FacebookDataProvider facebookInteractor();

  ScreensCounter screensCounter();
}
