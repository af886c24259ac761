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

/**
 * Adapts the app-level components to the subscriptions feature's dependency interface. Every
 * member is a getter, so nothing is resolved or stored when this is built, and each access reads
 * the component again.
 */
class FeatureSubscriptionsDependencies(
    private val subscriptionsComponent: SubscriptionsComponent,
    private val userApi: UserApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val navigator: AppNavigator,
    private val analyticsComponent: AnalyticsComponent,
) : SubscriptionsDependencies {
    /**
     * Named for settings, but it returns the purchase interactor. Callers bind by the declared
     * type, not by the name.
     */
    override fun subscriptionSettings(): SubscriptionPurchasedInteractor = subscriptionsComponent.subscriptionPurchasedInteractor

    override fun subscriptionUseCase(): GetUserActiveSubscriptionPeriodsInteractor = subscriptionsComponent.userActiveSubscriptionPeriodsInteractor

    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()

    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun navigation(): AppNavigator = navigator

    /**
     * The view-configuration interactor is the one exposed as the price source.
     */
    override fun subscriptionPrice(): GetSubscriptionViewConfigurationInteractor = subscriptionsComponent.subscriptionViewConfigurationInteractor

    override fun analytics(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

    override fun appTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()

    /**
     * Returns the paywall interactor, even though the property is named for a count.
     */
    override fun subscriptionCount(): GetSubscriptionPaywallInteractor = subscriptionsComponent.subscriptionPaywallInteractor
}
