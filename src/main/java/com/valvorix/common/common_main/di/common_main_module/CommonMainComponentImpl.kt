/*
 * Implements CommonMainDependencies by answering each getter from its constructor arguments. A
 * getter either returns one of those arguments directly (a whole API component, the navigator
 * holder, the app navigator, the language provider or the Facebook data provider) or forwards to
 * one getter on an API component. The class keeps no state beyond its constructor values and
 * builds nothing itself. Whether a getter returns a shared object or a new one depends on the
 * component it forwards to. An instance satisfies the dependencies parameter of
 * CommonMainComponent.init.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.language.LanguageSwitcher
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider

/**
 * Each constructor argument is either a whole API component or one ready-made object. Getters
 * suffixed Di return a component as it is, so callers can reach members that this interface does
 * not list one by one.
 */
class CommonMainComponentImpl(
    private val applicationContext: Context,
    private val networkCoreApi: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val remoteSettingsCoreApi: RemoteSettingsComponent,
    private val adsCoreApi: AdsCoreApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val navigatorHolder: NavigatorHolder,
    private val appNavigator: AppNavigator,
    private val mainFragmentStarter: MainFragmentStarter,
    private val languagesProvider: LanguageProvider,
    private val facebookDataProvider: FacebookDataProvider,
    private val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    private val adsApi: AdsApi,
    private val subscriptionsApi: SubscriptionsComponent,
    private val authCoreApi: CoreAuthDependencies,
    private val userApi: UserApi,
    private val settingsApi: SettingsBlComponent
) : CommonMainDependencies {

    /**
     * Forwards to the core ads API. getCoreAdsDi returns that same API whole, so a caller can take
     * either this single control or the full component.
     */
    override fun getAdsControl(): AdsControl {
        return adsCoreApi.getAdsControl()
    }

    /**
     * Returns the core settings component itself rather than one settings object. Callers choose
     * what they need from it, for example mainSettings() or networkSettings().
     */
    override fun getSettingsDi(): SettingsComponent {
        return settingsCoreApi
    }

    /**
     * Despite the name, the result is HasUserActivePremiumInteractor, the premium-status check
     * from the subscriptions API.
     */
    override fun getSubscriptionsInteractor(): HasUserActivePremiumInteractor {
        return subscriptionsApi.getHasUserActivePremiumInteractor()
    }

    override fun getCoroutineProvider(): CoroutineScopes {
        return commonUtilsApi.coroutineScopes()
    }

    override fun getContext(): Context {
        return applicationContext
    }

    /**
     * Returns the LanguageProvider passed to the constructor. getLanguageProvider is a different
     * getter: it returns a LanguageSwitcher from commonUtilsApi.language().
     */
    override fun getLanguageManager(): LanguageProvider {
        return languagesProvider
    }

    override fun getRemoteSettingsRepository(): RemoteConfigSource {
        return remoteSettingsCoreApi.remoteSettings()
    }

    /**
     * Returns the interactor that loads the app-open ad. getAdsDomainRepository returns a separate
     * getter for that ad from the same adsApi.
     */
    override fun getAdsUseCase(): LoadAppOpenAdInteractor {
        return adsApi.getLoadAppOpenAdInteractor()
    }

    override fun getNetworkInterceptor(): HeaderInterceptorProvider {
        return networkCoreApi.getHeaderInterceptorProvider()
    }

    /**
     * The result is the subscription profile id interactor, not a repository type.
     */
    override fun getSubscriptionsRepository(): GetSubscriptionProfileIdInteractor {
        return subscriptionsApi.getSubscriptionProfileIdInteractor()
    }

    /**
     * The result is the interactor that disposes the subscription manager, taken from
     * subscriptionsApi.
     */
    override fun getSubscriptionsStore(): DisposeSubscriptionManagerInteractor {
        return subscriptionsApi.getDisposeSubscriptionManagerInteractor()
    }

    override fun getDarkModeDetector(): DarkModeDetector {
        return commonUtilsApi.darkModeDetector()
    }

    /**
     * Comes from settingsApi, the business-logic settings component, not from settingsCoreApi. The
     * two settings sources must not be confused when adding getters.
     */
    override fun getSettingsUseCase(): CheckNetworkMonitorEnabledInteractor {
        return settingsApi.getCheckNetworkMonitorEnabledInteractor()
    }

    override fun getCommonUtilsDi(): CommonUtilsApi {
        return commonUtilsApi
    }

    /**
     * Named a provider, but returns the AdWebViewController that the core ads API exposes under
     * the same getter name.
     */
    override fun getAdsControlProvider(): AdWebViewController {
        return adsCoreApi.getAdsControlProvider()
    }

    override fun getAdsDomainInteractor(): GetCatfishAdInteractor {
        return adsApi.getCatfishAdInteractor()
    }

    override fun getCoreAdsDi(): AdsCoreApi {
        return adsCoreApi
    }

    /**
     * Read from settingsApi. CommonMainModule's onboarding check takes a value of this type as one
     * of its three inputs.
     */
    override fun getSettingsDomainStore(): GetLocalOnboardingActivationCounterInteractor {
        return settingsApi.getLocalOnboardingActivationCounterInteractor()
    }

    override fun getResultHandler(): ResultHandler {
        return commonUtilsApi.resultHandler()
    }

    override fun getEventMediator(): EventMediator {
        return commonUtilsApi.eventMediator()
    }

    /**
     * Both auth getters read from authCoreApi: this one returns the AuthInteractor, and
     * getAuthNotifier returns the AuthorizedStatusInteractor from getAuthNotification().
     */
    override fun getAuthInteractor(): AuthInteractor {
        return authCoreApi.getAuthInteractor()
    }

    override fun getSettingsRepository(): SettingsRepository {
        return settingsApi.getSettingsRepository()
    }

    /**
     * Returns the AppNavigator given to the constructor. It is a separate object from the Cicerone
     * NavigatorHolder returned by getRouter.
     */
    override fun getNavigationApi(): AppNavigator {
        return appNavigator
    }

    override fun getResourceManager(): ResourceManager {
        return commonUtilsApi.resourceManager()
    }

    /**
     * Returns the interactor that adds premium for the current user. getUserRepository returns the
     * current-user-info interactor from the same userApi.
     */
    override fun getUserInteractor(): AddPremiumForCurrentUserInteractor {
        return userApi.getAddPremiumForCurrentUserInteractor()
    }

    override fun getAdsPresenterControl(): AdsPresenterControl {
        return adsCoreApi.getAdsPresenterControl()
    }

    override fun getDateProvider(): DateFormatter {
        return commonUtilsApi.dateProvider()
    }

    override fun getUserRepository(): GetCurrentUserInfoInteractor {
        return userApi.getCurrentUserInfoInteractor()
    }

    override fun getAdsCacheControl(): AdsCacheControl {
        return adsCoreApi.getAdsCacheControl()
    }

    override fun getRemoteSettingsDi(): RemoteSettingsComponent {
        return remoteSettingsCoreApi
    }

    override fun getAppTypeHolder(): AppTypeHolder {
        return commonUtilsApi.appTypeHolder()
    }

    override fun getAdsDomainRepository(): GetAppOpenAdInteractor {
        return adsApi.getAppOpenAdInteractor()
    }

    override fun getAnalyticsImplDi(): AnalyticsComponent {
        return analyticsCoreApi
    }

    override fun getAuthNotifier(): AuthorizedStatusInteractor {
        return authCoreApi.getAuthNotification()
    }

    /**
     * The result type is LanguageSwitcher, not the LanguageProvider returned by
     * getLanguageManager.
     */
    override fun getLanguageProvider(): LanguageSwitcher {
        return commonUtilsApi.language()
    }

    override fun getFacebookInteractor(): FacebookDataProvider {
        return facebookDataProvider
    }

    override fun getNetworkDi(): SourceComponent {
        return networkCoreApi
    }

    /**
     * Despite the name, returns the Cicerone NavigatorHolder, where a screen attaches and detaches
     * its Navigator, not a Router.
     */
    override fun getRouter(): NavigatorHolder {
        return navigatorHolder
    }
}
