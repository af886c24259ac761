/*
 * Builds the object graph for the main activity, the two main fragment variants and the push
 * service from one CommonMainDependencies object and two modules. CommonMainComponentBuilder
 * collects the dependencies, and build creates CommonMainComponentImpl, whose constructor runs
 * initialize once to wire every Provider field from adapters over the dependencies and from module
 * factories. The four public inject methods then hand those providers to the injector helpers,
 * mostly wrapped in DoubleCheck.lazy so the objects are created on first use. Providers wrapped in
 * DoubleCheck.provider keep one instance for the life of the component; this component caches no
 * other provider.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_main.di.application_modules.PushHandlerFactory;
import com.valvorix.common.common_main.di.application_modules.FcmNotificationsHelperFactory;
import com.valvorix.common.common_main.di.application_modules.PushModule;
import com.valvorix.common.common_main.di.application_modules.PushNotificationsFactory;
import com.valvorix.common.common_main.di.application_modules.ChatScreenVisibilityResolverFactory;
import com.valvorix.common.common_main.presentation.BaseClubMainFragment;
import com.valvorix.common.common_main.presentation.BaseClubMainFragmentInjector;
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment;
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragmentInjector;
import com.valvorix.common.common_main.presentation.BottomTabsProvider;
import com.valvorix.common.common_main.presentation.screen.MainActivity;
import com.valvorix.common.common_main.presentation.screen.MainActivityInjector;
import com.valvorix.common.common_main.presentation.screen.view_model.MainScreenViewModelFactory;
import com.valvorix.common.common_main.presentation.view_model.MainViewModelFactory;
import com.valvorix.common.common_main.push.FCMService;
import com.valvorix.common.common_main.push.FCMServiceInjector;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSwitcher;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state of its own; it only exposes builder and nests the implementation and builder
 * classes.
 */
public abstract class CommonMainComponent2 {

    /**
     * Each call returns a new builder, so components from different builders share nothing except
     * the dependencies object handed to them.
     */
    public static CommonMainComponentBuilder builder() {
        return new CommonMainComponentBuilder();
    }

    /**
     * Each instance owns its own provider fields, so an object cached by DoubleCheck here is one
     * per component instance, not one per process.
     */
    private static final class CommonMainComponentImpl extends CommonMainComponent {

        /**
         * The Provider fields are raw types, so the compiler does not check that the provider
         * passed to a factory or injector matches the parameter it fills; the unchecked warnings
         * suppressed on initialize come from this.
         */
        private Provider analyticsComponentProvider;

        private Provider sourceComponentProvider;

        private Provider resultHandlerProvider;

        private Provider pushHandlerProvider;

        private Provider commonUtilsProvider;

        private Provider coreSettingsProvider;

        private Provider notificationsHelperProvider;

        private Provider remoteSettingsProvider;

        private Provider coroutineScopesProvider;

        private Provider localeProvider;

        private Provider subscriptionsInteractorProvider;

        private Provider interactorProvider;

        private Provider shakeDetectorProvider;

        private Provider authNotificationProvider;

        private Provider settingsRepositoryProvider;

        private Provider userDomainProvider;

        /**
         * Kept as a field because buildControl, buildPresenter and injectMainActivity2 call module
         * methods again on every injection, long after initialize has run.
         */
        private final CommonMainModule commonMainModule;

        private Provider remoteSettingsDataProvider;

        private Provider notificationSettingsProvider;

        private Provider settingsUseCaseProvider;

        private Provider subscriptionsUseCaseProvider;

        private Provider subscriptionsDomainProvider;

        private Provider adsDomainProvider;

        private Provider adsManagerProvider;

        private Provider adsFactoryProvider;

        private Provider contextProvider;

        private Provider settingsDomainProvider;

        private Provider authProvider;

        private Provider userProvider;

        private Provider eventMediatorProvider;

        private Provider pushProvider;

        private Provider appTypeProvider;

        private Provider mainViewModelProvider;

        private Provider adsModuleProvider;

        private Provider adsBannerProvider;

        private Provider dateProvider;

        private Provider mainNotificationsProvider;

        private Provider dateHolderProvider;

        private Provider sessionProvider;

        private Provider languageProvider;

        private Provider navigatorProvider;

        private Provider darkModeProvider;

        private Provider themeProvider;

        private Provider ratingProvider;

        private Provider uaByNewsParserProvider;

        private Provider matchCenterParserProvider;

        private Provider uaByPostParserProvider;

        private Provider analyticsProvider;

        private Provider appTypeDeepLinkParserProvider;

        private Provider uaByMatchParserProvider;

        private Provider intMatchParserProvider;

        private Provider mainScreenParserProvider;

        private Provider mainRouterProvider;

        private Provider navigationProvider;

        private Provider subscriptionProvider;

        private Provider mainPresenterProvider;

        private Provider networkInterceptorProvider;

        private Provider navigationApiProvider;

        private Provider coroutineProvider;

        private Provider adsCoreProvider;

        private Provider settingsProvider;

        private Provider settingsInteractorProvider;

        private Provider pushSettingsRepositoryProvider;

        private Provider adsRepositoryProvider;

        private Provider analyticsInteractorProvider;

        /**
         * Read directly by buildControl, buildPresenter and injectMainActivity2, which fetch some
         * objects at injection time instead of through a Provider field.
         */
        private final CommonMainDependencies dependencies;

        private final CommonMainComponentImpl componentInstance = this;

        private Provider screensCounterProvider;

        /**
         * Stores the dependencies and module before wiring; the adapter classes built in
         * initialize keep only the dependencies reference and call no getter until their get()
         * runs.
         */
        private CommonMainComponentImpl(PushModule applicationModule, CommonMainModule commonMainModule, CommonMainDependencies commonMainDependencies) {
            this.dependencies = commonMainDependencies;
            this.commonMainModule = commonMainModule;
            initialize(applicationModule, commonMainModule, commonMainDependencies);
        }

        /**
         * Builds a new AppControlPresenter on every call; a null AppTypeHolder from the
         * dependencies throws NullPointerException in checkNotNullFromComponent before the module
         * method runs.
         */
        private com.valvorix.common.common_main.presentation.control.AppControlPresenter buildControl() {
            return ControlProviderModule.provideControl(commonMainModule, Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
        }

        /**
         * Same pattern as buildControl: a new BottomTabsProvider per call, built from the module
         * and a non-null ResourceManager.
         */
        private BottomTabsProvider buildPresenter() {
            return ResourcePresenterProviderModule.provideResourcePresenter(commonMainModule, Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()));
        }

        /**
         * Each factory receives a field's value at the moment of its call, so every provider must
         * be assigned on an earlier line than any factory that takes it; moving a line above its
         * inputs would pass null into that factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PushModule applicationModule, final CommonMainModule commonMainModule, final CommonMainDependencies commonMainDependencies) {
            // The dependency adapters used by the first factories are created first for that
            // reason.
            this.analyticsComponentProvider = new AnalyticsProvider(commonMainDependencies);
            this.sourceComponentProvider = new AppProvider(commonMainDependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(commonMainDependencies);
            // Not cached here; it is consumed only by the notifications helper on the next lines.
            this.pushHandlerProvider = PushHandlerFactory.create(applicationModule, sourceComponentProvider, resultHandlerProvider);
            this.commonUtilsProvider = new CommonUtilsProvider(commonMainDependencies);
            this.coreSettingsProvider = new CoreSettingsProvider(commonMainDependencies);
            // DoubleCheck.provider makes the first get() build through PushNotificationsFactory
            // and store the result, so the main view model and the FCM service receive the same
            // object from this component.
            this.notificationsHelperProvider = DoubleCheck.provider(PushNotificationsFactory.create(applicationModule, pushHandlerProvider, commonUtilsProvider, coreSettingsProvider));
            this.remoteSettingsProvider = new RemoteSettingsProvider(commonMainDependencies);
            this.coroutineScopesProvider = new CoroutinesProvider(commonMainDependencies);
            this.localeProvider = new LocaleProvider(commonMainDependencies);
            this.subscriptionsInteractorProvider = new SubscriptionsInteractorProvider(commonMainDependencies);
            // Combines nine inputs assigned above; the result is used only as the first argument
            // of MainScreenViewModelFactory.
            this.interactorProvider = CommonMainInteractorFactory.create(
                    commonMainModule,
                    analyticsComponentProvider,
                    notificationsHelperProvider,
                    remoteSettingsProvider,
                    commonUtilsProvider,
                    coreSettingsProvider,
                    coroutineScopesProvider,
                    localeProvider,
                    subscriptionsInteractorProvider
            );
            this.networkInterceptorProvider = new NetworkInterceptorProvider(commonMainDependencies);
            // The screens counter and the coroutine provider are both built by module factories
            // from the common utils adapter.
            this.screensCounterProvider = ScreensCounterFactory.create(commonMainModule, this.commonUtilsProvider);
            // This module-built coroutine provider is separate from coroutineScopesProvider, which
            // reads getCoroutineProvider from the dependencies and feeds only the interactor.
            this.coroutineProvider = CoroutineProviderFactory.create(commonMainModule, this.commonUtilsProvider);
            this.adsCoreProvider = new AdsProvider(commonMainDependencies);
            // Both the ads repository here and the ads controller below read the same ads core
            // adapter.
            this.adsRepositoryProvider = AdsRepositoryFactory.create(commonMainModule, this.adsCoreProvider);
            this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(commonMainModule, this.analyticsComponentProvider);
            this.navigationApiProvider = new NavigationProvider(commonMainDependencies);
            this.shakeDetectorProvider = ShakeDetectorFactory.create(commonMainModule, this.commonUtilsProvider);
            // This factory and ResultInteractorFactory below take the same two inputs; the two
            // results go to MainScreenViewModelFactory as separate arguments,
            // settingsInteractorProvider before settingsProvider.
            this.settingsInteractorProvider = CommonMainSettingsInteractorFactory.create(
                    commonMainModule,
                    this.coreSettingsProvider,
                    this.resultHandlerProvider
            );

            this.settingsProvider = ResultInteractorFactory.create(
                    commonMainModule,
                    this.coreSettingsProvider,
                    this.resultHandlerProvider
            );

            this.subscriptionsDomainProvider = new SubscriptionsDomainProvider(commonMainDependencies);
            this.adsModuleProvider = AdsControllerFactory.create(
                    commonMainModule,
                    this.adsCoreProvider
            );
            this.eventMediatorProvider = new EventMediatorProvider(commonMainDependencies);
            this.adsDomainProvider = new AdsDomainProvider(commonMainDependencies);
            this.adsFactoryProvider = new AdsFactoryProvider(commonMainDependencies);
            this.adsManagerProvider = new AdsManagerProvider(commonMainDependencies);
            this.authProvider = new AuthProvider2(commonMainDependencies);
            this.authNotificationProvider = new AuthNotificationProvider(commonMainDependencies);
            this.settingsRepositoryProvider = new SettingsRepositoryProvider(commonMainDependencies);
            this.remoteSettingsDataProvider = new RemoteSettingsDataProvider(commonMainDependencies);
            this.settingsDomainProvider = new SettingsDomainProvider(commonMainDependencies);
            // Uses the three adapters assigned just above; placing this before them would pass
            // nulls.
            this.notificationSettingsProvider = SettingsInteractorFactory.create(
                    commonMainModule,
                    settingsRepositoryProvider,
                    remoteSettingsDataProvider,
                    settingsDomainProvider
            );
            this.settingsUseCaseProvider = new SettingsUseCaseProvider(commonMainDependencies);
            this.subscriptionsUseCaseProvider = new SubscriptionsUseCaseProvider(commonMainDependencies);
            this.userDomainProvider = new UserDomainProvider(commonMainDependencies);
            this.contextProvider = new ContextProvider(commonMainDependencies);
            // Cached, and depends on the event mediator adapter and the module-built coroutine
            // provider, both assigned earlier.
            this.pushSettingsRepositoryProvider = DoubleCheck.provider(ChatScreenVisibilityResolverFactory.create(applicationModule, eventMediatorProvider, coroutineProvider));
            // Cached; its inputs include the cached provider from the previous line, so every
            // object built from it sees the same instance of that dependency.
            this.pushProvider = DoubleCheck.provider(FcmNotificationsHelperFactory.create(applicationModule, contextProvider, analyticsInteractorProvider, pushSettingsRepositoryProvider));
            this.appTypeProvider = new AppTypeHolderProvider(commonMainDependencies);
            // Takes 25 providers whose order must match MainScreenViewModelFactory's parameter
            // order; because the fields are raw types, a swapped pair still compiles. It is not
            // cached here, and MainActivity receives it through DoubleCheck.lazy, so each activity
            // resolves it at most once.
            this.mainViewModelProvider = MainScreenViewModelFactory.create(interactorProvider, networkInterceptorProvider, screensCounterProvider, coroutineProvider, adsRepositoryProvider, analyticsInteractorProvider, notificationsHelperProvider, navigationApiProvider, shakeDetectorProvider, settingsInteractorProvider, settingsProvider, subscriptionsDomainProvider, adsModuleProvider, eventMediatorProvider, adsDomainProvider, adsFactoryProvider, adsManagerProvider, authProvider, authNotificationProvider, notificationSettingsProvider, settingsUseCaseProvider, subscriptionsUseCaseProvider, userDomainProvider, pushProvider, appTypeProvider);
            this.dateProvider = new DateProvider(commonMainDependencies);
            // Built only from the date formatter adapter and used only by the network monitor
            // controller on the next line.
            this.dateHolderProvider = com.valvorix.common.common_main.di.common_main_module.NetworkLogMapperFactory.create(commonMainModule, this.dateProvider);
            this.mainNotificationsProvider = NetworkMonitorUIControllerFactory.create(commonMainModule, eventMediatorProvider, coroutineProvider, this.dateHolderProvider);
            // Cached, and shared by the club fragment, the flagman fragment and the activity's
            // interstitial slot: if the activity and a club fragment each call get on their Lazy,
            // both receive the single object built by ScreenPresenterFactory.
            this.adsBannerProvider = DoubleCheck.provider(ScreenPresenterFactory.create(commonMainModule, adsModuleProvider));
            // This line through mainScreenParserProvider create fourteen parser providers that are
            // used only as arguments to DeepLinkNavigatorFactory; what each field holds is set by
            // the factory on its line.
            this.sessionProvider = DeepLinkUaByTagParserFactory.create(commonMainModule, appTypeProvider);
            this.languageProvider = DeepLinkUaByBlogsParserFactory.create(commonMainModule);
            this.navigatorProvider = DeepLinkIntTagParserFactory.create(commonMainModule, appTypeProvider);
            this.darkModeProvider = DeepLinkParserFactory.create(commonMainModule);
            this.themeProvider = InternationalDeepLinkParserFactory.create(commonMainModule);
            this.ratingProvider = InternationalDeepLinkParserBFactory.create(commonMainModule);
            this.uaByNewsParserProvider = DeepLinkUaByNewsParserFactory.create(commonMainModule);
            this.matchCenterParserProvider = DeepLinkMatchCenterParserFactory.create(commonMainModule);
            this.uaByPostParserProvider = DeepLinkUaByPostParserFactory.create(commonMainModule);
            this.analyticsProvider = DeepLinkUaByUserBlogParserFactory.create(commonMainModule);
            this.appTypeDeepLinkParserProvider = AppTypeDeepLinkParserFactory.create(commonMainModule, appTypeProvider);
            this.uaByMatchParserProvider = DeepLinkUaByMatchParserFactory.create(commonMainModule);
            this.intMatchParserProvider = DeepLinkIntMatchParserFactory.create(commonMainModule);
            this.mainScreenParserProvider = DeepLinkMainScreenParserFactory.create(commonMainModule);
            // The DeepLinkNavigatorFactory provider is built inline and kept in no field, so only
            // the parser created here reaches it; its fourteen parser arguments must stay in the
            // factory's parameter order.
            this.mainRouterProvider = GeneralAppLinkParserFactory.create(commonMainModule, DeepLinkNavigatorFactory.create(commonMainModule, appTypeProvider, sessionProvider, languageProvider, navigatorProvider, darkModeProvider, themeProvider, ratingProvider, uaByNewsParserProvider, matchCenterParserProvider, uaByPostParserProvider, analyticsProvider, appTypeDeepLinkParserProvider, uaByMatchParserProvider, intMatchParserProvider, mainScreenParserProvider), appTypeProvider);
            // Cached, so every MainActivity injected by this component gets the same app links
            // handler built from the navigator, context, link parser and app type providers.
            this.navigationProvider = DoubleCheck.provider(AppLinkNavigatorFactory.create(commonMainModule, navigationApiProvider, contextProvider, mainRouterProvider, appTypeProvider));
            // Built from the module alone and not cached; it fills the activity's user feedback
            // controller slot.
            this.subscriptionProvider = FeedbackPresenterFactory.create(commonMainModule);
            this.userProvider = new CurrentUserInfoProvider(commonMainDependencies);
            // Not cached, so each fragment's Lazy resolves its own instance; its five inputs are
            // all adapters or factories assigned above.
            this.mainPresenterProvider = MainViewModelFactory.create(analyticsInteractorProvider, userProvider, authNotificationProvider, eventMediatorProvider, navigationApiProvider);
        }

        /**
         * The bottom tabs and app control are built at once, so a null ResourceManager or
         * AppTypeHolder fails during injection; the screen presenter and view model factory are
         * deferred until the fragment first calls get.
         */
        private BaseClubMainFragment injectClubFragment(BaseClubMainFragment instance) {
            BaseClubMainFragmentInjector.injectBottomTabs(instance, buildPresenter());
            BaseClubMainFragmentInjector.injectAppControl(instance, buildControl());
            BaseClubMainFragmentInjector.injectScreenPresenter(instance, DoubleCheck.lazy(this.adsBannerProvider));
            BaseClubMainFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(mainPresenterProvider));
            return instance;
        }

        /**
         * Only deferred members are set here, so no dependency getter runs during injection and a
         * null dependency surfaces on the fragment's first Lazy.get.
         */
        private BaseFlagmanMainFragment injectFlagmanFragment(BaseFlagmanMainFragment instance) {
            BaseFlagmanMainFragmentInjector.injectScreenPresenter(instance, DoubleCheck.lazy(adsBannerProvider));
            BaseFlagmanMainFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(mainPresenterProvider));
            return instance;
        }

        /**
         * Both members are Lazy over cached providers: the FcmNotificationsHelperFactory object
         * fills the notifications helper slot and the PushNotificationsFactory object fills the
         * push settings interactor slot, each shared by every service injected by this component.
         */
        private FCMService injectFcmService2(FCMService instance) {

            FCMServiceInjector.injectNotificationsHelper(instance, DoubleCheck.lazy(pushProvider));
            FCMServiceInjector.injectPushSettingsInteractor(instance, DoubleCheck.lazy(notificationsHelperProvider));
            return instance;
        }

        /**
         * Eight members are fetched from the dependencies at once and five are deferred with
         * DoubleCheck.lazy; if an early getter returns null, the NullPointerException stops
         * injection and leaves the members before it already set.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivityInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.getRouter()));
            MainActivityInjector.injectFactory(instance, DoubleCheck.lazy(mainViewModelProvider));
            MainActivityInjector.injectAdsCacheControl(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsCacheControl()));
            MainActivityInjector.injectAdsPresenterControl(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenterControl()));
            MainActivityInjector.injectNetworkMonitorUIController(instance, DoubleCheck.lazy(mainNotificationsProvider));
            // The switcher comes from getLanguageProvider, a different getter from the
            // getLanguageManager one read by LocaleProvider.
            MainActivityInjector.injectLanguageSwitcher(instance, Preconditions.checkNotNullFromComponent(dependencies.getLanguageProvider()));
            MainActivityInjector.injectInterstitialAdManager(instance, DoubleCheck.lazy(adsBannerProvider));
            MainActivityInjector.injectAppLinksHandler(instance, DoubleCheck.lazy(navigationProvider));
            MainActivityInjector.injectUserFeedbackUIController(instance, DoubleCheck.lazy(subscriptionProvider));
            MainActivityInjector.injectAdsControl(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsControl()));
            // The module method runs on every injection, and its result is not cached by this
            // component.
            MainActivityInjector.injectAdFrameController(instance, ControlStateProviderModule.provideControlState(commonMainModule));
            MainActivityInjector.injectForcedIncompatibleDarkModeDetector(instance, Preconditions.checkNotNullFromComponent(dependencies.getDarkModeDetector()));
            // As with the ad frame controller, the update view controller comes from a module call
            // made on each injection.
            MainActivityInjector.injectAppUpdateViewController(instance, com.valvorix.common.common_main.di.common_main_module.UpdatePresenterProvider.provideUpdatePresenter(commonMainModule));
            // The ad web view controller slot is filled from getAdsControlProvider.
            MainActivityInjector.injectAdWebViewController(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsControlProvider()));
            // Read straight from the dependencies instead of through appTypeProvider; both paths
            // call the same getAppTypeHolder getter.
            MainActivityInjector.injectAppTypeHolder(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
            return instance;
        }

        /**
         * Each public inject method delegates to its private helper and discards the returned
         * instance, since the members are set on the object passed in.
         */
        @Override
        public void injectClubMainFragment(BaseClubMainFragment baseClubMainFragment) {
            injectClubFragment(baseClubMainFragment);
        }

        @Override
        public void injectFlagmanMainFragment(BaseFlagmanMainFragment baseFlagmanMainFragment) {
            injectFlagmanFragment(baseFlagmanMainFragment);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectFcmService(FCMService fcmService) {
            injectFcmService2(fcmService);
        }

        /**
         * Adapters like this one keep the dependencies reference and call the getter on every
         * get(), so they cache nothing; a null result throws NullPointerException at that get()
         * rather than when the component is built.
         */
        private static final class AnalyticsProvider implements Provider<com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent> {
            private final CommonMainDependencies commonMainDependencies;

            AnalyticsProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAnalyticsImplDi());
            }
        }

        /**
         * Supplies the network graph from getNetworkDi; only the push handler factory uses it.
         */
        private static final class AppProvider implements Provider<SourceComponent> {
            private final CommonMainDependencies commonMainDependencies;

            AppProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public SourceComponent get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getNetworkDi());
            }
        }

        /**
         * Feeds the push handler and both settings interactors built by the module.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final CommonMainDependencies commonMainDependencies;

            ResultHandlerProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getResultHandler());
            }
        }

        /**
         * Feeds the push notifications helper, the main interactor, the screens counter, the
         * module-built coroutine provider and the shake detector.
         */
        private static final class CommonUtilsProvider implements Provider<com.valvorix.common.common_utils.di.CommonUtilsApi> {
            private final CommonMainDependencies commonMainDependencies;

            CommonUtilsProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.di.CommonUtilsApi get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getCommonUtilsDi());
            }
        }

        /**
         * Feeds the push notifications helper, the main interactor and both settings interactors.
         */
        private static final class CoreSettingsProvider implements Provider<com.valvorix.core.core_settings.di.SettingsComponent> {
            private final CommonMainDependencies commonMainDependencies;

            CoreSettingsProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public com.valvorix.core.core_settings.di.SettingsComponent get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSettingsDi());
            }
        }

        /**
         * Used only by the main interactor.
         */
        private static final class RemoteSettingsProvider implements Provider<com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent> {
            private final CommonMainDependencies commonMainDependencies;

            RemoteSettingsProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getRemoteSettingsDi());
            }
        }

        /**
         * Reads getCoroutineProvider and is used only by the main interactor.
         */
        private static final class CoroutinesProvider implements Provider<CoroutineScopes> {
            private final CommonMainDependencies commonMainDependencies;

            CoroutinesProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public CoroutineScopes get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getCoroutineProvider());
            }
        }

        /**
         * Reads getLanguageManager and is used only by the main interactor.
         */
        private static final class LocaleProvider implements Provider<com.valvorix.common.common_utils.language.LanguageProvider> {
            private final CommonMainDependencies commonMainDependencies;

            LocaleProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.language.LanguageProvider get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getLanguageManager());
            }
        }

        /**
         * Used only by the main interactor.
         */
        private static final class SubscriptionsInteractorProvider implements Provider<HasUserActivePremiumInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            SubscriptionsInteractorProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public HasUserActivePremiumInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSubscriptionsInteractor());
            }
        }

        /**
         * Passed straight to the main view model factory.
         */
        private static final class NetworkInterceptorProvider implements Provider<HeaderInterceptorProvider> {
            private final CommonMainDependencies commonMainDependencies;

            NetworkInterceptorProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public HeaderInterceptorProvider get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getNetworkInterceptor());
            }
        }

        /**
         * Source for both the ads repository and the ads controller providers.
         */
        private static final class AdsProvider implements Provider<AdsCoreApi> {
            private final CommonMainDependencies commonMainDependencies;

            AdsProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public AdsCoreApi get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getCoreAdsDi());
            }
        }

        /**
         * Feeds the main view model, the cached app links handler and the fragments' view model
         * factory.
         */
        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final CommonMainDependencies commonMainDependencies;

            NavigationProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getNavigationApi());
            }
        }

        /**
         * Reads getSubscriptionsStore and goes only to the main view model factory.
         */
        private static final class SubscriptionsDomainProvider implements Provider<DisposeSubscriptionManagerInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            SubscriptionsDomainProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public DisposeSubscriptionManagerInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSubscriptionsStore());
            }
        }

        /**
         * Feeds the main view model, the cached chat visibility resolver, the network monitor
         * controller and the fragments' view model factory.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final CommonMainDependencies commonMainDependencies;

            EventMediatorProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getEventMediator());
            }
        }

        /**
         * Reads getAdsDomainRepository; used only by the main view model factory.
         */
        private static final class AdsDomainProvider implements Provider<GetAppOpenAdInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            AdsDomainProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public GetAppOpenAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAdsDomainRepository());
            }
        }

        /**
         * Reads getAdsDomainInteractor; used only by the main view model factory.
         */
        private static final class AdsFactoryProvider implements Provider<GetCatfishAdInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            AdsFactoryProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public GetCatfishAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAdsDomainInteractor());
            }
        }

        /**
         * Reads getAdsUseCase; used only by the main view model factory.
         */
        private static final class AdsManagerProvider implements Provider<LoadAppOpenAdInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            AdsManagerProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public LoadAppOpenAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAdsUseCase());
            }
        }

        /**
         * Used only by the main view model factory.
         */
        private static final class AuthProvider2 implements Provider<AuthInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            AuthProvider2(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public AuthInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAuthInteractor());
            }
        }

        /**
         * Reads getAuthNotifier and feeds both the main view model and the fragments' view model
         * factory.
         */
        private static final class AuthNotificationProvider implements Provider<AuthorizedStatusInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            AuthNotificationProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAuthNotifier());
            }
        }

        /**
         * One of the three inputs to the notification settings interactor.
         */
        private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
            private final CommonMainDependencies commonMainDependencies;

            SettingsRepositoryProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public SettingsRepository get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSettingsRepository());
            }
        }

        /**
         * Reads getRemoteSettingsRepository; another input to the notification settings
         * interactor.
         */
        private static final class RemoteSettingsDataProvider implements Provider<RemoteConfigSource> {
            private final CommonMainDependencies commonMainDependencies;

            RemoteSettingsDataProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public RemoteConfigSource get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getRemoteSettingsRepository());
            }
        }

        /**
         * Reads getSettingsDomainStore; the third input to the notification settings interactor.
         */
        private static final class SettingsDomainProvider implements Provider<GetLocalOnboardingActivationCounterInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            SettingsDomainProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public GetLocalOnboardingActivationCounterInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSettingsDomainStore());
            }
        }

        /**
         * Reads getSettingsUseCase; used only by the main view model factory.
         */
        private static final class SettingsUseCaseProvider implements Provider<CheckNetworkMonitorEnabledInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            SettingsUseCaseProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public CheckNetworkMonitorEnabledInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSettingsUseCase());
            }
        }

        /**
         * Reads getSubscriptionsRepository; used only by the main view model factory.
         */
        private static final class SubscriptionsUseCaseProvider implements Provider<GetSubscriptionProfileIdInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            SubscriptionsUseCaseProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public GetSubscriptionProfileIdInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getSubscriptionsRepository());
            }
        }

        /**
         * Reads getUserInteractor; used only by the main view model factory.
         */
        private static final class UserDomainProvider implements Provider<AddPremiumForCurrentUserInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            UserDomainProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public AddPremiumForCurrentUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getUserInteractor());
            }
        }

        /**
         * Used by the FCM notifications helper and the app links handler, both cached, so the
         * context is read when each of them is first built.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final CommonMainDependencies commonMainDependencies;

            ContextProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getContext());
            }
        }

        /**
         * Feeds the main view model, three parser providers, the inline deep link navigator, the
         * general link parser and the app links handler.
         */
        private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
            private final CommonMainDependencies commonMainDependencies;

            AppTypeHolderProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getAppTypeHolder());
            }
        }

        /**
         * Reads getDateProvider; the only input of the network log mapper provider.
         */
        private static final class DateProvider implements Provider<DateFormatter> {
            private final CommonMainDependencies commonMainDependencies;

            DateProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public DateFormatter get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getDateProvider());
            }
        }

        /**
         * Reads getUserRepository and goes only to the fragments' view model factory.
         */
        private static final class CurrentUserInfoProvider implements Provider<GetCurrentUserInfoInteractor> {
            private final CommonMainDependencies commonMainDependencies;

            CurrentUserInfoProvider(CommonMainDependencies commonMainDependencies) {
                this.commonMainDependencies = commonMainDependencies;
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(commonMainDependencies.getUserRepository());
            }
        }
    }

    /**
     * Only the dependencies can be set on this builder; both modules are left null until build
     * supplies defaults.
     */
    public static final class CommonMainComponentBuilder {
        private CommonMainModule commonMainModule;

        private PushModule applicationModule;

        private CommonMainDependencies dependencies;

        private CommonMainComponentBuilder() {
        }

        /**
         * Missing modules are created here, and a builder without dependencies throws
         * IllegalStateException from checkBuilderRequirement. Calling build twice reuses the
         * modules created by the first call and the same dependencies, but returns two components
         * with separate cached providers.
         */
        public CommonMainComponent build() {
            if (this.applicationModule == null) {
                this.applicationModule = new PushModule();
            }
            if (this.commonMainModule == null) {
                this.commonMainModule = new CommonMainModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, CommonMainDependencies.class);
            return new CommonMainComponentImpl(applicationModule, commonMainModule, dependencies);
        }

        /**
         * A null argument throws NullPointerException at once instead of at build time; a later
         * call replaces the earlier value.
         */
        public CommonMainComponentBuilder setDependencies(CommonMainDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
