/*
 * A Dagger module that builds the main screen's controllers, interactors, ad helpers and deep-link
 * classes. It mostly pulls narrow objects out of core API components (settings, remote settings,
 * analytics, ads, common utils) and passes them to concrete Impl classes. Deep links are assembled
 * in layers here: the individual parsers, DeepLinkResolver which receives all of them as
 * DeepLinkHandler, GeneralAppLinkParser which wraps that handler, and AppLinksHandlerImpl which
 * combines the parser with AppNavigator and the dynamic links host. No @Provides method carries a
 * scope, so Dagger calls a provider again for every injection.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractorImpl
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractorImpl
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractorImpl
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.common.common_main.navigation.app_links.AppLinkNavigator
import com.valvorix.common.common_main.navigation.app_links.AppLinksHandlerImpl
import com.valvorix.common.common_main.navigation.app_links.GeneralAppLinkParser
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkResolver
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser
import com.valvorix.common.common_main.presentation.BottomTabsProvider
import com.valvorix.common.common_main.presentation.control.AdFrameController
import com.valvorix.common.common_main.presentation.control.AppControlPresenter
import com.valvorix.common.common_main.presentation.control.BottomNavigationContextMenuViewControllerImpl
import com.valvorix.common.common_main.presentation.control.CatfishPromoViewControllerImpl
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogController
import com.valvorix.common.common_main.presentation.feedback.impl.FeedbackDialogControllerImpl
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController
import com.valvorix.common.common_main.presentation.update.AppUpdateViewControllerImpl
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.domain.AdsController
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import dagger.Module
import dagger.Provides

/**
 * Has no fields or constructor arguments, so each provider depends only on its parameters. Types
 * such as SettingsComponent, CommonUtilsApi and AdsCoreApi must be bindable in any graph that
 * includes this module.
 */
@Module
class CommonMainModule {

    /**
     * FeedbackDialogControllerImpl takes no arguments, and the binding is unscoped, so each
     * injection site receives its own newly constructed controller.
     */
    @Provides
    fun provideFeedbackHandler(): FeedbackDialogController = FeedbackDialogControllerImpl()

    /**
     * Built from mainSettings() and the ResultHandler. The save counterpart below uses the same
     * two sources, so changing the settings source for one means changing it for the other to keep
     * both on one store.
     */
    @Provides
    fun provideGetLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: SettingsComponent,
        resultHandler: ResultHandler
    ): GetLatestUpdateAttemptAppVersionInteractor =
        GetLatestUpdateAttemptAppVersionInteractorImpl(settingsCoreApi.mainSettings(), resultHandler)

    /**
     * The AdsController comes from provideAdsController, which takes it from
     * AdsCoreApi.getAdsController().
     */
    @Provides
    fun provideInterstitialAdManager(
        interstitialSource: AdsController
    ): InterstitialAdManager =
        InterstitialAdManager(interstitialSource)

    /**
     * Only the analytics tracker is passed on; AnalyticsInteractorImpl never receives the rest of
     * AnalyticsComponent.
     */
    @Provides
    fun provideAnalyticsInteractor(
        analyticsCoreApi: AnalyticsComponent,
    ): AnalyticsInteractor = AnalyticsInteractorImpl(analyticsCoreApi.getAnalyticsTracker())

    /**
     * Unpacks four components into the single objects that MainActivityInteractorImpl takes. The
     * arguments are positional, so their order must match the Impl's parameter list. If two
     * parameters share a type, swapping them would still compile.
     */
    @Provides
    fun provideMainActivityInteractor(
        analyticsCoreApi: AnalyticsComponent,
        pushSettingsInteractor: PushSettingsInteractor,
        remoteSettingsCoreApi: RemoteSettingsComponent,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
        appScopeProvider: CoroutineScopes,
        languagesProvider: LanguageProvider,
        hasUserActivePremiumInteractor: HasUserActivePremiumInteractor
    ): MainActivityInteractor {
        // Both settings objects come from the same core settings component: mainSettings here and
        // networkSettings two lines below.
        val mainSettings = settingsCoreApi.mainSettings()
        val remoteSettings = remoteSettingsCoreApi.remoteSettings()
        val networkSettings = settingsCoreApi.networkSettings()
        // Read directly from commonUtilsApi rather than through provideCoroutineDispatchers; both
        // call the same dispatchers() getter.
        val dispatcherProvider = commonUtilsApi.dispatchers()
        val analyticsTracker = analyticsCoreApi.getAnalyticsTracker()
        return MainActivityInteractorImpl(
            analyticsTracker,
            mainSettings,
            pushSettingsInteractor,
            remoteSettings,
            dispatcherProvider,
            networkSettings,
            languagesProvider,
            appScopeProvider,
            hasUserActivePremiumInteractor
        )
    }

    @Provides
    fun provideNetworkLogMapper(dateFormat: DateFormatter): NetworkLogMapper = NetworkLogMapper(dateFormat)

    /**
     * The NetworkMonitorUIController constructor takes the mapper second and the dispatchers
     * third, the reverse of this method's parameter order.
     */
    @Provides
    fun provideNetworkMonitorUIController(
        eventMediator: EventMediator,
        dispatcherProvider: CoroutineDispatchers,
        networkLogScreenMapper: NetworkLogMapper
    ): NetworkMonitorUIController =
        NetworkMonitorUIController(eventMediator, networkLogScreenMapper, dispatcherProvider)

    @Provides
    fun provideSaveLatestUpdateAttemptAppVersionInteractor(
        settingsCoreApi: SettingsComponent,
        resultHandler: ResultHandler
    ): SaveLatestUpdateAttemptAppVersionInteractor =
        SaveLatestUpdateAttemptAppVersionInteractorImpl(settingsCoreApi.mainSettings(), resultHandler)

    /**
     * Forwards to commonUtilsApi, so any sharing of the counter between injection sites depends on
     * what screensCounter() returns.
     */
    @Provides
    fun provideScreensCounter(commonUtilsApi: CommonUtilsApi): ScreensCounter = commonUtilsApi.screensCounter()

    /**
     * AdsController and AdsRepository are both read from AdsCoreApi; this module constructs
     * neither.
     */
    @Provides
    fun provideAdsController(adsCoreApi: AdsCoreApi): AdsController = adsCoreApi.getAdsController()

    @Provides
    fun provideAdsRepository(adsCoreApi: AdsCoreApi): AdsRepository = adsCoreApi.getAdsRepository()

    /**
     * Receives the DeepLinkHandler built by provideDeepLinkHandler, that is, a DeepLinkResolver
     * holding every parser in this module.
     */
    @Provides
    fun provideGeneralAppLinkParser(
        deepLinkRouter: DeepLinkHandler,
        appTypeHolder: AppTypeHolder
    ): GeneralAppLinkParser = GeneralAppLinkParser(deepLinkRouter, appTypeHolder)

    /**
     * Combines the app-link parser, the navigator, the dynamic-links host and the app type holder
     * into AppLinksHandlerImpl.
     */
    @Provides
    fun provideAppLinkNavigator(
        appNavigator: AppNavigator,
        context: Context,
        parser: GeneralAppLinkParser,
        appTypeHolder: AppTypeHolder,
    ): AppLinkNavigator {
        // The host is read from the string resource R.string.dynamic_links_host on every
        // injection. Changing the host means changing that resource, not this code.
        val dynamicLinksHost = context.getString(R.string.dynamic_links_host)
        return AppLinksHandlerImpl(parser, appNavigator, dynamicLinksHost, appTypeHolder)
    }

    @Provides
    fun provideAppUpdateController(): AppUpdateViewController = AppUpdateViewControllerImpl()

    /**
     * AppControlPresenter is bound to BottomNavigationContextMenuViewControllerImpl, so requests
     * for the presenter type receive that controller.
     */
    @Provides
    fun provideAppControlPresenter(appTypeHolder: AppTypeHolder): AppControlPresenter {
        return BottomNavigationContextMenuViewControllerImpl(appTypeHolder)
    }

    /**
     * AdFrameController is bound to the catfish promo controller, which needs no dependencies.
     */
    @Provides
    fun provideCatfishPromoController(): AdFrameController = CatfishPromoViewControllerImpl()

    /**
     * The SettingsRepository parameter carries the name getOnboardingIsShownInteractor. The Impl
     * receives the repository, the remote config source and the activation counter interactor
     * positionally, in that order.
     */
    @Provides
    fun provideCheckShouldShowOnboardingInteractor(
        getOnboardingIsShownInteractor: SettingsRepository,
        remoteConfigSource: RemoteConfigSource,
        getLocalOnboardingActivationCounterInteractor: GetLocalOnboardingActivationCounterInteractor

    ): CheckShouldShowOnboardingInteractor =
        CheckShouldShowOnboardingInteractorImpl(
            getOnboardingIsShownInteractor,
            remoteConfigSource,
            getLocalOnboardingActivationCounterInteractor
        )

    /**
     * The return type is inferred, so the binding key is BottomTabsProvider itself. Declaring an
     * interface return type would change what injection sites must request.
     */
    @Provides
    fun provideBottomTabsProvider(resourceManager: ResourceManager) =
        BottomTabsProvider(resourceManager)

    /**
     * Despite the provider name, this binds DeepLinkIntBlogsParser.
     */
    @Provides
    fun provideIntMainParser(): DeepLinkIntBlogsParser = DeepLinkIntBlogsParser()

    @Provides
    fun provideDeepLinkIntMatchParser(): DeepLinkIntMatchParser = DeepLinkIntMatchParser()

    @Provides
    fun provideIntNewsParser(): DeepLinkIntNewsParser = DeepLinkIntNewsParser()

    /**
     * Reads getAppType() once, when the parser is created, and passes the value. The UaBy tag
     * parser and the subscriptions parser receive the AppTypeHolder itself instead. If the
     * holder's value changes later, this parser keeps the value read at injection.
     */
    @Provides
    fun provideDeepLinkIntTagParser(
        appTypeHolder: AppTypeHolder,
    ): DeepLinkIntTagParser = DeepLinkIntTagParser(appType = appTypeHolder.getAppType())

    @Provides
    fun provideDeepLinkMainScreenParser(): DeepLinkMainScreenParser = DeepLinkMainScreenParser()

    @Provides
    fun provideDeepLinkMatchCenterParser(): DeepLinkMatchCenterParser = DeepLinkMatchCenterParser()

    @Provides
    fun provideProfileParser(): DeepLinkProfileParser = DeepLinkProfileParser()

    /**
     * Takes all fourteen parsers provided in this module, international and ua_by alike, plus the
     * AppTypeHolder. A new parser needs its own provider, a parameter here and a named argument
     * below.
     */
    @Provides
    fun provideDeepLinkHandler(
        appTypeHolder: AppTypeHolder,
        deepLinkUaByTagParser: DeepLinkUaByTagParser,
        deepLinkUaByBlogsParser: DeepLinkUaByBlogsParser,
        deepLinkIntTagParser: DeepLinkIntTagParser,
        deepLinkProfileParser: DeepLinkProfileParser,
        deepLinkIntBlogParser: DeepLinkIntBlogsParser,
        deepLinkIntNewsParser: DeepLinkIntNewsParser,
        deepLinkUaByNewsParser: DeepLinkUaByNewsParser,
        deepLinkMatchCenterParser: DeepLinkMatchCenterParser,
        deepLinkUaByPostParser: DeepLinkUaByPostParser,
        deepLinkUaByUserBlogParser: DeepLinkUaByUserBlogParser,
        deepLinkSubscriptionsParser: DeepLinkSubscriptionsParser,
        deepLinkUaByMatchParser: DeepLinkUaByMatchParser,
        deepLinkIntMatchParser: DeepLinkIntMatchParser,
        deepLinkMainScreenParser: DeepLinkMainScreenParser
    ): DeepLinkHandler {
        // Arguments are passed by name, so reordering them cannot swap two parsers.
        return DeepLinkResolver(
            appTypeHolder = appTypeHolder,
            deepLinkUaByTagParser = deepLinkUaByTagParser,
            deepLinkUaByBlogsParser = deepLinkUaByBlogsParser,
            deepLinkIntTagParser = deepLinkIntTagParser,
            deepLinkProfileParser = deepLinkProfileParser,
            deepLinkIntBlogParser = deepLinkIntBlogParser,
            deepLinkIntNewsParser = deepLinkIntNewsParser,
            deepLinkUaByNewsParser = deepLinkUaByNewsParser,
            deepLinkMatchCenterParser = deepLinkMatchCenterParser,
            deepLinkUaByPostParser = deepLinkUaByPostParser,
            deepLinkUaByUserBlogParser = deepLinkUaByUserBlogParser,
            deepLinkSubscriptionsParser = deepLinkSubscriptionsParser,
            deepLinkUaByMatchParser = deepLinkUaByMatchParser,
            deepLinkIntMatchParser = deepLinkIntMatchParser,
            deepLinkMainScreenParser = deepLinkMainScreenParser
        )
    }

    /**
     * Like the UaBy tag parser, it receives the holder rather than a resolved app type.
     */
    @Provides
    fun provideDeepLinkSubscriptionsParser(
        appTypeHolder: AppTypeHolder
    ): DeepLinkSubscriptionsParser = DeepLinkSubscriptionsParser(appTypeHolder)

    @Provides
    fun provideDeepLinkUaByMatchParser(): DeepLinkUaByMatchParser = DeepLinkUaByMatchParser()

    @Provides
    fun provideDeepLinkUaByNewsParser(): DeepLinkUaByNewsParser = DeepLinkUaByNewsParser()

    @Provides
    fun provideDeepLinkUaByPostParser(): DeepLinkUaByPostParser = DeepLinkUaByPostParser()

    @Provides
    fun provideDeepLinkUaByBlogsParser(): DeepLinkUaByBlogsParser = DeepLinkUaByBlogsParser()

    @Provides
    fun provideDeepLinkUaByTagParser(appTypeHolder: AppTypeHolder): DeepLinkUaByTagParser =
        DeepLinkUaByTagParser(appTypeHolder)

    @Provides
    fun provideDeepLinkUaByUserBlogParser(): DeepLinkUaByUserBlogParser = DeepLinkUaByUserBlogParser()

    /**
     * Both remaining providers forward to commonUtilsApi. The CoroutineDispatchers binding feeds
     * parameters such as the one in provideNetworkMonitorUIController.
     */
    @Provides
    fun provideShakeDetector(commonUtilsApi: CommonUtilsApi): DeviceShakeDetector {
        return commonUtilsApi.shakeDetector()
    }

    @Provides
    fun provideCoroutineDispatchers(commonUtilsApi: CommonUtilsApi): CoroutineDispatchers {
        return commonUtilsApi.dispatchers()
    }
}
