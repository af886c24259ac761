/*
 * Builds the main activity's view model for the lifecycle ViewModelProvider out of injected
 * javax.inject Providers. The factory itself holds only the providers. Dependencies are resolved
 * just when create runs, and every resolved value is passed by name into the MainActivityViewModel
 * constructor. create serves exactly one class: any other requested class is rejected before a
 * single provider is touched, so a wrong request costs no dependency lookups.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsController
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import javax.inject.Provider

/**
 * Each field is a Provider rather than the dependency itself, so building the factory creates none
 * of the view model's collaborators. Whether two create calls receive the same instance or new
 * ones depends on how each provider is bound, not on this class. Two field names differ from the
 * constructor parameters they feed: interstitialSource supplies interstitialHelper, and the
 * adsManager field holds the AdsRepository.
 */
internal class MainActivityViewModelFactory(
    private val mainActivityInteractor: Provider<MainActivityInteractor>,
    private val headerInterceptorProvider: Provider<HeaderInterceptorProvider>,
    private val screensCounter: Provider<ScreensCounter>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val adsManager: Provider<AdsRepository>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val pushSettingsInteractor: Provider<PushSettingsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val deviceShakeDetector: Provider<DeviceShakeDetector>,
    private val getLatestUpdateAttemptAppVersionInteractor: Provider<GetLatestUpdateAttemptAppVersionInteractor>,
    private val saveLatestUpdateAttemptAppVersionInteractor: Provider<SaveLatestUpdateAttemptAppVersionInteractor>,
    private val disposeSubscriptionManagerInteractor: Provider<DisposeSubscriptionManagerInteractor>,
    private val interstitialSource: Provider<AdsController>,
    private val eventMediator: Provider<EventMediator>,
    private val getAppOpenAdInteractor: Provider<GetAppOpenAdInteractor>,
    private val getCatfishAdInteractor: Provider<GetCatfishAdInteractor>,
    private val loadAppOpenAdInteractor: Provider<LoadAppOpenAdInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val checkShouldShowOnboardingInteractor: Provider<CheckShouldShowOnboardingInteractor>,
    private val checkNetworkMonitorEnabledInteractor: Provider<CheckNetworkMonitorEnabledInteractor>,
    private val getSubscriptionProfileIdInteractor: Provider<GetSubscriptionProfileIdInteractor>,
    private val addPremiumForCurrentUserInteractor: Provider<AddPremiumForCurrentUserInteractor>,
    private val fcmNotificationsHelper: Provider<FcmNotificationsHelper>,
    private val appTypeHolder: Provider<AppTypeHolder>
) : ViewModelProvider.Factory {
    // The final cast to T cannot be checked at runtime because of generic erasure. It is still
    // correct because the require below has already pinned modelClass to MainActivityViewModel,
    // which makes T that type.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses equality, not an assignability test, so only the exact class passes. A
        // request for ViewModel::class.java or any other view model throws
        // IllegalArgumentException here, even though the cast below would have worked for a
        // supertype.
        require(modelClass == MainActivityViewModel::class.java)
        // Kotlin evaluates named arguments in the order written at the call site, so the get()
        // calls run top to bottom on every create call. If one of them throws, the providers
        // listed after it are never asked and no view model is built. The names map each field
        // onto its constructor parameter, so reordering these lines changes only the order of
        // resolution, not which value goes where.
        return MainActivityViewModel(
            mainActivityInteractor = this.mainActivityInteractor.get(),
            screensCounter = this.screensCounter.get(),
            adsManager = this.adsManager.get(),
            analyticsInteractor = this.analyticsInteractor.get(),
            dispatcherProvider = this.dispatcherProvider.get(),
            appNavigator = this.appNavigator.get(),
            pushSettingsInteractor = this.pushSettingsInteractor.get(),
            deviceShakeDetector = this.deviceShakeDetector.get(),
            getLatestUpdateAttemptAppVersionInteractor = this.getLatestUpdateAttemptAppVersionInteractor.get(),
            saveLatestUpdateAttemptAppVersionInteractor = this.saveLatestUpdateAttemptAppVersionInteractor.get(),
            disposeSubscriptionManagerInteractor = this.disposeSubscriptionManagerInteractor.get(),
            interstitialHelper = this.interstitialSource.get(),
            eventMediator = this.eventMediator.get(),
            getAppOpenAdInteractor = this.getAppOpenAdInteractor.get(),
            getCatfishAdInteractor = this.getCatfishAdInteractor.get(),
            loadAppOpenAdInteractor = this.loadAppOpenAdInteractor.get(),
            headerInterceptorProvider = this.headerInterceptorProvider.get(),
            authInteractor = this.authInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            checkShouldShowOnboardingInteractor = this.checkShouldShowOnboardingInteractor.get(),
            checkNetworkMonitorEnabledInteractor = this.checkNetworkMonitorEnabledInteractor.get(),
            getSubscriptionProfileIdInteractor = this.getSubscriptionProfileIdInteractor.get(),
            addPremiumForCurrentUserInteractor = this.addPremiumForCurrentUserInteractor.get(),
            fcmNotificationsHelper = this.fcmNotificationsHelper.get(),
            appTypeHolder = this.appTypeHolder.get()
        ) as T
    }
}
