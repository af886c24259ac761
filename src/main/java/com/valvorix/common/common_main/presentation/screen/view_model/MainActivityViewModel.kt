/*
 * Runs the main activity's screen logic as an Orbit container host: it holds a MainActivityState
 * and posts MainActivitySideEffect values that the activity acts on, such as theme and locale
 * changes, dialogs and feedback confirmation. When the container starts, it begins collecting
 * event-mediator streams and shake events, loads startup settings and starts push listening. After
 * that, the UI calls the public methods, which mostly log analytics, navigate or update state. A
 * session start is debounced by one second and then launches the language-popup, update-version,
 * ads, settings and premium steps. The catfish ad is gated by state flags and a one-minute
 * cooldown, and onCleared stops what the start block started.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsController
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.models.AppOpenAd
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The view model owns every piece of mutable screen state through the container, plus two job
 * handles. All reducers and side effects go through intent blocks.
 */
@Suppress("LongParameterList")
internal class MainActivityViewModel(
    private val mainActivityInteractor: MainActivityInteractor,
    private val headerInterceptorProvider: HeaderInterceptorProvider,
    internal val screensCounter: ScreensCounter,
    private val dispatcherProvider: CoroutineDispatchers,
    private val adsManager: AdsRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val pushSettingsInteractor: PushSettingsInteractor,
    private val appNavigator: AppNavigator,
    private val deviceShakeDetector: DeviceShakeDetector,
    private val getLatestUpdateAttemptAppVersionInteractor: GetLatestUpdateAttemptAppVersionInteractor,
    private val saveLatestUpdateAttemptAppVersionInteractor: SaveLatestUpdateAttemptAppVersionInteractor,
    private val disposeSubscriptionManagerInteractor: DisposeSubscriptionManagerInteractor,
    private val interstitialHelper: AdsController,
    internal val getAppOpenAdInteractor: GetAppOpenAdInteractor,
    private val getCatfishAdInteractor: GetCatfishAdInteractor,
    internal val loadAppOpenAdInteractor: LoadAppOpenAdInteractor,
    private val eventMediator: EventMediator,
    private val authInteractor: AuthInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val checkShouldShowOnboardingInteractor: CheckShouldShowOnboardingInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
    private val getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val fcmNotificationsHelper: FcmNotificationsHelper,
    private val appTypeHolder: AppTypeHolder,
) : ViewModel(), ContainerHost<MainActivityState, MainActivitySideEffect> {

    // The start block runs with a default MainActivityState. Each collect call launches its own
    // intent around a long-lived flow, so the collectors run side by side and none of them holds
    // up the calls after it.
    override val container: Container<MainActivityState, MainActivitySideEffect> =
        container(initialState = MainActivityState()) {
            collectShakeEvents()
            collectAppLifecycleEvents()
            subscribeToScreensCounterChanges()
            collectForceHideAdEvents()
            loadAppColorsThemeChanged()
            collectOpenUrlEvents()
            collectStartSessionAfterOnboardingEvents()
            collectSubscribeToNotificationsEvents()
            loadNetworkMonitorSettings()
            fcmNotificationsHelper.startListening()
        }

    // Holds the pending debounced session start, so that a newer call can cancel it before its
    // delay ends.
    private var sessionJob: Job? = null
    // Holds the running catfish cooldown, so that restarting the cooldown cancels the older timer
    // instead of stacking a second one.
    private var catfishCooldownJob: Job? = null

    private fun collectOpenUrlEvents() = intent {
        eventMediator.eventFlow("open_deep_link_or_external_link").collect(OpenUrlEventCollector(this))
    }

    private fun collectShakeEvents() {
        // The detector is started before its flow is collected, and it is stopped again in
        // onCleared.
        deviceShakeDetector.start()
        intent {
            deviceShakeDetector.shakeSharedFlow
                .debounce(500L)
                .collect(ShakeEventCollector(this))
        }
    }

    private fun collectStartSessionAfterOnboardingEvents() = intent {
        // Every start_session event restarts the one-second debounce with the notification
        // permission not ignored.
        eventMediator.eventFlow("start_session").collect { startSessionDebounced(ignoreNotificationPermission = false) }
    }

    private fun collectForceHideAdEvents() = intent {
        eventMediator.eventFlow("hide_ads_from_fragment").collect(ForceHideAdEventCollector(this, this@MainActivityViewModel))
    }

    private fun collectSubscribeToNotificationsEvents() = intent {
        // A subscribe request arriving through the mediator always records the push permission as
        // not allowed before subscribing.
        eventMediator.eventFlow("subscribe_to_all_push_notifications").collect { subscribeToNotifications(isPushNotificationPermissionAllow = false) }
    }

    private fun collectAppLifecycleEvents() = intent {
        eventMediator.eventFlow("app_resumed").collect(AppLifecycleEventCollector(this@MainActivityViewModel))
    }

    private fun subscribeToScreensCounterChanges() = intent {
        // Each count from observeCount(false) is passed to adsManager.isAdShown. Because of
        // flowOn, that mapping runs on the io dispatcher rather than the intent's dispatcher.
        screensCounter
            .observeCount(false)
            .map { adsManager.isAdShown(it) }
            .flowOn(dispatcherProvider.io())
            .collect { }
    }

    fun showStartScreen() = intent {
        // Opens onboarding when the check returns true and the main screen when it returns false.
        // A failed check falls back to the main screen, the same as false.
        checkShouldShowOnboardingInteractor
            .execute()
            .onSuccessSuspend {
                if (it) {
                    appNavigator.openOnboarding()
                } else {
                    appNavigator.openMainScreen(null)
                }
            }
            .onFailureSuspend {
                appNavigator.openMainScreen(null)
            }
    }

    fun signInAfterUserEmailVerified() = intent {
        authInteractor.signInAfterUserEmailVerified()
    }

    fun restartDialogShown() = intent {
        analyticsInteractor.showRestartAppDialog()
    }

    fun restartDialogNegative() = intent {
        analyticsInteractor.restartAppDialogClick(false)
    }

    fun showScreenFromPush(contentType: ContentType, contentId: String, threadId: String, objectId: String, messageId: String) = intent {
        appNavigator.openContentFromPush(
            type = contentType,
            contentId = contentId,
            threadId = threadId,
            objectId = objectId,
            messageId = messageId,
        )
    }

    fun showSubscriptionScreenFromPush(placementId: String) = intent {
        appNavigator.showSubscriptionScreen(placementId)
    }

    fun onFeedbackComponentOpened() = intent {
        analyticsInteractor.feedbackPopupShown()
    }

    fun sendUserFeedbackEvent(input: String) = intent {
        analyticsInteractor.sendFeedback(input)
        // FeedbackSent is posted only after sendFeedback returns, so the UI confirms the feedback
        // after it has been handed to analytics.
        postSideEffect(MainActivitySideEffect.FeedbackSent)
    }

    fun openUrl(url: String) = intent {
        appNavigator.openUrl(url)
    }

    // This is not an intent, so the event is logged synchronously on the caller's thread.
    fun sendLinkOpenedEvent(link: String, utmParams: String) {
        analyticsInteractor.openLinkWithUtm(link, utmParams)
    }

    private fun loadNetworkMonitorSettings() = intent {
        // A failed settings check is ignored, and no network-monitor handling happens in that
        // case.
        checkNetworkMonitorEnabledInteractor()
            .onSuccessSuspend { onNetworkMonitorSettingsLoaded(it) }
    }

    private fun loadAppColorsThemeChanged() = intent {
        val launchSettings = mainActivityInteractor.loadStartupData()
        // A theme side effect is posted only when the startup data flags a theme change. The
        // dark-mode value is then read fresh from the interactor.
        if (launchSettings.appColorThemeChanged) {
            val isDarkModeEnabled = mainActivityInteractor.isDarkMode()
            postSideEffect(
                MainActivitySideEffect.AppColorsThemeChanged(isDarkModeEnabled = isDarkModeEnabled),
            )
        }
    }

    fun setLocale(languageValue: LanguageValue?) = intent {
        mainActivityInteractor.setLanguage(languageValue)
        // A null language changes nothing, so no ChangeLocale is posted for it.
        languageValue?.let {
            // The locale is built from the language code and country code. For example, code "en"
            // with country "US" gives Locale("en", "US").
            postSideEffect(MainActivitySideEffect.ChangeLocale(Locale(it.code, it.countryCode)))
        }
    }

    fun languageChanged(language: String) = intent {
        analyticsInteractor.languageChanged(language)
        // Local settings are refreshed after the analytics event, so that they pick up the
        // language the user just chose.
        mainActivityInteractor.refreshLocalSettings()
    }

    private fun getLatestUpdateAttemptVersion() = intent {
        // A failed read posts nothing. A successful read hands the stored version to
        // postLatestUpdateAttemptVersion.
        getLatestUpdateAttemptAppVersionInteractor.execute()
            .onSuccessSuspend { postLatestUpdateAttemptVersion(it) }
    }

    private fun loadLanguagePopupShown(ignoreNotificationPermission: Boolean) = intent {
        val launchSettings = mainActivityInteractor.loadStartupData()

        // The state flag mirrors the persisted popup flag. showLanguageDialogOptional reads this
        // flag to avoid offering the dialog again.
        reduce { state.copy(isLanguageDialogShown = launchSettings.languagePopupShowed) }
        if (!launchSettings.languagePopupShowed) {
            analyticsInteractor.trackLanguagePopupNotShown()
        } else {
            analyticsInteractor.trackLanguagePopupAlreadyShown()
        }
        val isSubscribeToAllPushNotificationsEnabled = mainActivityInteractor.isSubscribedToAllPushNotifications()

        // The ignoreNotificationPermission argument from the session start reaches the UI here as
        // isNeedToDisableNotificationsPopups.
        postSideEffect(
            MainActivitySideEffect.LanguagePopupShown(
                isNeedToDisableNotificationsPopups = ignoreNotificationPermission,
                isSubscribeToAllPushNotificationsEnabled = isSubscribeToAllPushNotificationsEnabled,
            ),
        )
    }

    fun onExit() {
        // The reset runs in viewModelScope directly, not through an intent, so it does not go
        // through the container.
        viewModelScope.launch {
            screensCounter.reset()
        }
    }

    // For example, calls at 0 s and 0.6 s cancel the first job, and the steps run once, at about
    // 1.6 s. Calls 1.5 s apart run the steps twice.
    fun startSessionDebounced(ignoreNotificationPermission: Boolean = false) = intent {
        sessionJob?.cancel()
        sessionJob = launchWithDefaults {
            // A call within a second cancels this one before any step below runs.
            delay(1000)
            // Each of these helpers starts its own intent and returns at once, so the steps begin
            // in this order but are not awaited one after another.
            loadLanguagePopupShown(ignoreNotificationPermission)
            getLatestUpdateAttemptVersion()
            requestAdsGdpr()
            mainActivityInteractor.setSessionStartedRelatedSettings()
            bindCurrentUserToPremium()
        }
    }

    fun subscribeToNotifications(isPushNotificationPermissionAllow: Boolean) {
        // The permission flag is set synchronously, before the subscription intent is queued.
        pushSettingsInteractor.setNotificationPermissionAllowed(isPushNotificationPermissionAllow)
        intent {
            mainActivityInteractor.subscribeToNotifications()
        }
    }

    fun changeLanguageDialogProceed() = intent {
        analyticsInteractor.trackChangeLanguageDialogProceed()
    }

    fun showLanguageDialogOptional() = intent {
        // The check stops early if the dialog was already marked shown in state or if the app type
        // is the Ukrainian club app.
        if (state.isLanguageDialogShown || appTypeHolder.isUkrainianClubApp()) {
            return@intent
        }
        // The dialog is offered only when more than one language exists. With a single language,
        // nothing is posted and the popup is not marked as shown.
        if (mainActivityInteractor.getLanguages().size > 1) {
            analyticsInteractor.trackLanguageDialogShown()
            postSideEffect(MainActivitySideEffect.LanguageDialog(mainActivityInteractor.getLanguages()))
            // The popup is marked as shown only after its side effect is posted.
            mainActivityInteractor.setLanguagePopupShowed()
        }
    }

    internal fun showAppOpenAdAndLoadMoreOptional(appOpenAdModel: AppOpenAd) = intent {
        // While fullscreen, no ad is shown and no further app-open ad is loaded.
        if (state.isFullscreen) return@intent
        postSideEffect(MainActivitySideEffect.ErrorEvent(appOpenAdModel))
        loadAppOpenAdInteractor.execute()
    }

    fun onAppOpenAdShown() = intent {
        analyticsInteractor.openAppAdvertisement()
    }

    fun onAppOpenAdDismissed() = intent {
        analyticsInteractor.closeAppAdvertisement()
    }

    fun loadCatfishAd() = intent {
        // An ad is requested only while catfish is available and neither the ad nor the promo is
        // already shown.
        if (state.isCatfishAvailable && !state.isCatfishAdShown && !state.isCatfishPromoShown) {
            getCatfishAdInteractor.execute()
                .onSuccessSuspend { adUnitId -> adUnitId?.let { loadCatfishAd(it) } }
        }
    }

    private fun startCatfishCooldown() = intent {
        catfishCooldownJob?.cancel()
        // The cooldown flag is true for 60000 ms, which is one minute. Then the flag is cleared
        // and loadCatfishAd runs again, still subject to its state checks.
        catfishCooldownJob = launchWithDefaults {
            reduce { state.copy(isCatfishCooldown = true) }
            delay(60000)
            reduce { state.copy(isCatfishCooldown = false) }
            loadCatfishAd()
        }
    }

    internal fun hideCatfishAd() = intent {
        this.hideCatfishAd()
    }

    internal fun hideCatfishPromo() = intent {
        this.hideCatfishPromo()
    }

    private fun requestAdsGdpr() = intent {
        this.requestAdsGdpr()
    }

    fun loadInterstitialAd() = intent {
        interstitialHelper.loadAd()
    }

    fun appCollapsed() = intent {
        analyticsInteractor.trackAppCollapsed()
    }

    fun onTryingAppUpdate(versionCode: Int) = intent {
        saveLatestUpdateAttemptAppVersionInteractor.execute(versionCode)
    }

    fun changeAppColorTheme(darkMode: Boolean) = intent {
        // The dark mode setting is written on the io dispatcher, then applied as at start.
        withContext(dispatcherProvider.io()) {
            mainActivityInteractor.setDarkModeEnabled(darkMode)
        }
        // The side effect carries the requested value rather than re-reading the setting.
        postSideEffect(MainActivitySideEffect.AppColorsThemeChanged(isDarkModeEnabled = darkMode))
    }

    fun onCatfishPromoSubscribeClick() = intent {
        analyticsInteractor.catfishPromoSubscribe()
        // The promo is hidden before navigating. Unlike closing the promo, subscribing starts no
        // cooldown.
        reduce { state.copy(isCatfishPromoShown = false) }
        appNavigator.openSubscription("catfish")
    }

    fun onCatfishPromoCloseClick() = intent {
        analyticsInteractor.catfishPromoClose()
        reduce { state.copy(isCatfishPromoShown = false) }
        // Closing the promo starts the one-minute cooldown, after which a catfish ad load is
        // attempted.
        startCatfishCooldown()
    }

    fun onCatfishAdClosed() = intent {
        analyticsInteractor.catfishAdClose()
        reduce { state.copy(isCatfishAdShown = true) }
    }

    private fun bindCurrentUserToPremium() = intent {
        // The premium step runs only when a subscription profile id is obtained. A failure skips
        // it.
        getSubscriptionProfileIdInteractor.execute()
            .onSuccessSuspend {
                addPremiumForCurrentUserInteractor.execute(it)
            }
    }

    override fun onCleared() {
        super.onCleared()
        // This undoes the start-time setup: it stops the shake detector started in
        // collectShakeEvents and stops the push listening started in the container's start block.
        deviceShakeDetector.stop()
        // The header interceptor and the subscription manager are also released here, when the
        // view model is cleared.
        headerInterceptorProvider.clear()
        disposeSubscriptionManagerInteractor.execute()
        fcmNotificationsHelper.stopListening()
    }
}
