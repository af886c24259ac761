/*
 * Maps the subscriptions component, shared utilities, navigation and analytics onto the
 * SubscriptionsDependencies contract. Every member is a computed getter, so each read forwards to
 * its source and the class holds only the constructor arguments. Four properties come from
 * subscriptionsComponent, and their names do not track their types. For instance,
 * subscriptionCount returns GetSubscriptionPaywallInteractor and subscriptionPrice returns
 * GetSubscriptionViewConfigurationInteractor, so rely on the declared type when changing the
 * wiring.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.di.SubscriptionsDependencies

class FeatureSubscriptionsDependencies(
    private val subscriptionsComponent: SubscriptionsComponent,
    private val userApi: UserApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val navigator: AppNavigator,
    private val analyticsComponent: AnalyticsComponent,
) : SubscriptionsDependencies {
    /**
     * Returns SubscriptionPurchasedInteractor, despite the settings name.
     */
    override val subscriptionSettings: SubscriptionPurchasedInteractor
        get() = subscriptionsComponent.subscriptionPurchasedInteractor

    /**
     * Active subscription periods of the user, read from subscriptionsComponent.
     */
    override val subscriptionUseCase: GetUserActiveSubscriptionPeriodsInteractor

        get() = subscriptionsComponent.userActiveSubscriptionPeriodsInteractor

    override val eventMediator: EventMediator

        get() = commonUtilsApi.eventMediator()

    override val resourceManager: ResourceManager

        get() = commonUtilsApi.resourceManager()

    /**
     * The navigator passed to the constructor is returned unchanged, under the name navigation.
     */
    override val navigation: AppNavigator

        get() = navigator

    override val subscriptionPrice: GetSubscriptionViewConfigurationInteractor
        get() = subscriptionsComponent.subscriptionViewConfigurationInteractor

    /**
     * getAnalyticsTracker() is called on every read.
     */
    override val analytics: AnalyticsTracker

        get() = analyticsComponent.getAnalyticsTracker()

    override val appTypeHolder: AppTypeHolder

        get() = commonUtilsApi.appTypeHolder()

    override val subscriptionCount: GetSubscriptionPaywallInteractor
        get() = subscriptionsComponent.subscriptionPaywallInteractor
}
