/*
 * Lists, as read-only properties, what the onboarding feature takes from the application through
 * the module injector's ComponentDependencies. These cover navigation and events, the onboarding
 * counter and shown flag, several subscription interactors, sign-in through the auth interactor,
 * Google and Facebook, analytics, resources and the app type holder. OnboardingFeatureComponent
 * extends this interface unchanged. Property names often do not follow their types, so pick a
 * member by its type.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface OnboardingFeatureDependencies : ComponentDependencies {
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val userInteractor: GetCurrentUserIdInteractor
    /**
     * settingsInteractor is the OnboardingCounterInteractor; settingsRepository below is the
     * interactor that saves that onboarding was shown.
     */
    val settingsInteractor: OnboardingCounterInteractor
    val settingsRepository: SaveOnboardingIsShownInteractor
    /**
     * The five subscriptions* properties are five different interactors: remote-config status,
     * purchase, view configuration, paywall and active premium.
     */
    val subscriptionsRepository: GetSubscriptionRemoteConfigStatusInteractor
    val subscriptionsInteractor: SubscriptionPurchasedInteractor
    val subscriptionsGateway: GetSubscriptionViewConfigurationInteractor
    val subscriptionsCache: GetSubscriptionPaywallInteractor
    val subscriptionsDomain: HasUserActivePremiumInteractor
    /**
     * authInteractor sits beside the separate googleAuth handler and facebookAuth service below.
     */
    val authInteractor: AuthInteractor
    val googleAuth: GoogleAuthHandler
    val analyticsApi: AnalyticsTracker
    val facebookAuth: FacebookAuthService
    val resourceManager: ResourceManager
    /**
     * appTypeHolder is the app-type holder from the common app utilities.
     */
    val appTypeHolder: AppTypeHolder
}
