/*
 * Declares the nine objects the subscription graph takes from its host, from purchase and paywall
 * interactors to analytics, navigation, resources, the app type holder and the event mediator. It
 * extends ComponentDependencies so it can be passed wherever that type is expected. Each method
 * takes no arguments, so the host decides whether repeated calls return the same instance.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

public interface SubscriptionsDependencies extends ComponentDependencies {
  SubscriptionPurchasedInteractor subscriptionSettings();

  GetSubscriptionViewConfigurationInteractor subscriptionPrice();

  GetSubscriptionPaywallInteractor subscriptionCount();

  GetUserActiveSubscriptionPeriodsInteractor subscriptionUseCase();

  AnalyticsTracker analytics();

  AppNavigator navigation();

  ResourceManager resourceManager();

  AppTypeHolder appTypeHolder();

  EventMediator eventMediator();
}
