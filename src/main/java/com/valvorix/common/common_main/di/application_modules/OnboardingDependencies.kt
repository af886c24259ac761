/*
 * Connects the onboarding feature to the settings, subscription, auth, user and utility components
 * by exposing each as a property whose getter reads the matching component on every access. The
 * settings business component supplies an onboarding counter interactor and a save-shown
 * interactor. Premium and paywall interactors come from the subscriptions component. Sign-in comes
 * from the core auth dependencies, which supply the auth interactor plus the Google and Facebook
 * handlers. Only the seven constructor references are kept, so properties can be read in any
 * order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_auth.data.facebook.FacebookAuthService
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.onboarding.di.OnboardingFeatureDependencies

class OnboardingDependencies(
    private val analyticsComponent: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val settingsBlComponent: SettingsBlComponent,
    private val subscriptionsComponent: SubscriptionsComponent,
    private val coreAuthDependencies: CoreAuthDependencies,
) : OnboardingFeatureDependencies {

    override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()

    override val navigation: AppNavigator get() = appNavigator

    /**
     * Only the current user's id interactor is taken from UserApi, not the user info interactor
     * that the blog and chat dependencies use.
     */
    override val userInteractor: GetCurrentUserIdInteractor get() = userApi.getCurrentUserIdInteractor()

    override val settingsInteractor: OnboardingCounterInteractor get() = settingsBlComponent.onboardingCounterInteractor

    /**
     * Property names here do not match their types: settingsRepository returns
     * SaveOnboardingIsShownInteractor, so rely on the declared type when wiring.
     */
    override val settingsRepository: SaveOnboardingIsShownInteractor get() = settingsBlComponent.saveOnboardingIsShownInteractor

    /**
     * The five subscription properties mix function calls and property reads on
     * SubscriptionsComponent. Names such as subscriptionsGateway and subscriptionsCache do not
     * describe what they return, which is the view configuration and paywall interactors.
     */
    override val subscriptionsRepository: GetSubscriptionRemoteConfigStatusInteractor get() = subscriptionsComponent.getSubscriptionRemoteConfigStatusInteractor()

    override val subscriptionsInteractor: SubscriptionPurchasedInteractor get() = subscriptionsComponent.subscriptionPurchasedInteractor

    override val subscriptionsGateway: GetSubscriptionViewConfigurationInteractor get() = subscriptionsComponent.getSubscriptionViewConfigurationInteractor()

    override val subscriptionsCache: GetSubscriptionPaywallInteractor get() = subscriptionsComponent.getSubscriptionPaywallInteractor()

    override val subscriptionsDomain: HasUserActivePremiumInteractor get() = subscriptionsComponent.hasUserActivePremiumInteractor

    /**
     * All three auth members come from CoreAuthDependencies. googleAuth is backed by
     * googleAuthPresenter and facebookAuth by facebookAuthSource, so the names differ on each
     * side.
     */
    override val authInteractor: AuthInteractor get() = coreAuthDependencies.authInteractor

    override val googleAuth: GoogleAuthHandler get() = coreAuthDependencies.googleAuthPresenter

    override val analyticsApi: AnalyticsTracker get() = analyticsComponent.getAnalyticsTracker()

    override val facebookAuth: FacebookAuthService get() = coreAuthDependencies.facebookAuthSource

    override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()

    override val appTypeHolder: AppTypeHolder get() = commonUtilsApi.appTypeHolder()
}
