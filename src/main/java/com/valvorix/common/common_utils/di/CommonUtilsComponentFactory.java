/*
 * Assembles the module's object graph: Builder takes a CommonUtilsDependencies and an optional
 * CommonUtilsModule, and build creates CommonUtilsComponentImpl, whose constructor wires every
 * provider once through initialize. Module-backed providers are mostly wrapped in
 * DoubleCheck.provider, so each yields one instance for the component's life, while values from
 * dependencies are read through small nested Provider classes on every request. Public accessors
 * either read those providers or call a factory's static method directly, which runs the module
 * method again each time.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSwitcher;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;
import com.valvorix.common.common_utils.network.NetworkErrorRemoteLogger;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor;
import com.valvorix.common.common_utils.util.TransferUtils;
import com.valvorix.common.common_utils.util.UriFileResolver;

public abstract class CommonUtilsComponentFactory {

    /**
     * Each call returns a new, empty Builder, and builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts null; build fills it with a new CommonUtilsModule when nothing has been assigned.
         */
        private CommonUtilsModule module;
        /**
         * Required input, set through setDependencies; build fails without it.
         */
        private CommonUtilsDependencies dependencies;

        /**
         * Calling build twice on one builder reuses the same module, because the first call stores
         * the default module in the field, so both components share that module's state while each
         * gets its own providers.
         */
        public CommonUtilsComponent build() {
            if (module == null) {
                module = new CommonUtilsModule();
            }
            // Throws IllegalStateException naming CommonUtilsDependencies if setDependencies was
            // never called, so a component never exists with null dependencies.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, CommonUtilsDependencies.class);

            return new CommonUtilsComponentImpl(module, dependencies);
        }

        public Builder setDependencies(CommonUtilsDependencies dependencies) {
            // A null argument throws NullPointerException right away rather than at build, and a
            // later call replaces the earlier value.
            this.dependencies = (CommonUtilsDependencies) dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Holds one Provider per binding; the fields are assigned only in initialize and never
     * reassigned, so every accessor call sees the same provider graph.
     */
    private static final class CommonUtilsComponentImpl extends CommonUtilsComponent {

        private final CommonUtilsComponentImpl self = this;
        /**
         * Non-final because initialize, a separate method, assigns them, and Java allows final
         * fields to be assigned only in constructors or initializers.
         */
        private javax.inject.Provider coroutineScopesProvider;
        private javax.inject.Provider authNotificationProvider;
        private javax.inject.Provider screensCounterProvider;
        private javax.inject.Provider commentCountNotificatorProvider;
        private javax.inject.Provider profileUpdateNotificatorProvider;
        private javax.inject.Provider resultHandlerProvider;
        private javax.inject.Provider resourcesProvider;
        private javax.inject.Provider activitiesWatcherProvider;
        private javax.inject.Provider viewContextProvider;
        private javax.inject.Provider resourceManagerProvider;
        private javax.inject.Provider eventMediatorProvider;
        private javax.inject.Provider appTypeBuilderProvider;
        private javax.inject.Provider appNameProvider;
        private javax.inject.Provider appVersionProvider;
        private javax.inject.Provider appVersionCodeProvider;
        private javax.inject.Provider appTypeHolderProvider;
        private javax.inject.Provider darkModeConfigProvider;
        private javax.inject.Provider darkModeDetectorProvider;
        private javax.inject.Provider contextProvider;
        private javax.inject.Provider languageProvider;
        private javax.inject.Provider lifecycleObserverProvider;
        private javax.inject.Provider contentBlockerProvider;
        private javax.inject.Provider dispatchersProvider;
        private javax.inject.Provider networkProvider;
        private javax.inject.Provider loggerProvider;

        /**
         * Kept for the accessors that bypass providers, such as utils, systemUtils, dateProvider
         * and shakeDetector.
         */
        private final CommonUtilsModule module;
        private final CommonUtilsDependencies dependencies;

      /**
       * Both fields are stored before initialize runs, though initialize reads only its
       * parameters.
       */
      private CommonUtilsComponentImpl(CommonUtilsModule moduleParam, CommonUtilsDependencies dependenciesParam) {

            this.module = moduleParam;
            this.dependencies = dependenciesParam;
            initialize(moduleParam, dependenciesParam);
        }

        /**
         * Adapts dependencies.resources() to Provider; get calls through every time, so Resources
         * is never cached and reflects whatever the dependencies return at that moment.
         */
        private static final class ResourcesProvider implements javax.inject.Provider {

          private final CommonUtilsDependencies dependencies;

            ResourcesProvider(CommonUtilsDependencies dependencies) {

                this.dependencies = dependencies;
            }

            @Override
            public Object get() {
              return getResources();
            }

            public Resources getResources() {

              // A null from the dependencies throws NullPointerException here, placing the failure
              // on the component's dependency rather than on the consumer.
              return (Resources) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.resources());
            }
        }

        private static final class AppNameProvider implements javax.inject.Provider {

          private final CommonUtilsDependencies dependencies;

            AppNameProvider(CommonUtilsDependencies dependencies) {

                this.dependencies = dependencies;
            }

            @Override
            public Object get() {
              return getAppName();
            }

            public String getAppName() {

              // Same null check as for resources; AppTypeBuilderFactory and AppTypeHolderFactory
              // both read the app name through this provider.
              return (String) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appName());
            }
        }

        private static final class AppVersionProvider implements javax.inject.Provider {

          private final CommonUtilsDependencies dependencies;

            AppVersionProvider(CommonUtilsDependencies dependencies) {

                this.dependencies = dependencies;
            }

            @Override
            public Object get() {
              return getAppVersion();
            }

            public String getAppVersion() {

              return (String) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appVersion());
            }
        }

        private static final class AppVersionCodeProvider implements javax.inject.Provider {

          private final CommonUtilsDependencies dependencies;

            AppVersionCodeProvider(CommonUtilsDependencies dependencies) {

                this.dependencies = dependencies;
            }

            @Override
            public Object get() {
              return getAppVersionCode();
            }

            /**
             * Boxes the int from the dependencies, so no null check is needed because a primitive
             * can never be null.
             */
            public Integer getAppVersionCode() {

              return dependencies.appVersionCode();
            }
        }

        private static final class ContextProvider implements javax.inject.Provider {

          private final CommonUtilsDependencies dependencies;

            ContextProvider(CommonUtilsDependencies dependencies) {

                this.dependencies = dependencies;
            }

            @Override
            public Object get() {
              return getContext();
            }

            public Context getContext() {

              // LanguageFactory reads the Context through this provider, while systemUtils and
              // shakeDetector call dependencies.context() directly with the same null check.
              return (Context) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context());
            }
        }

        /**
         * Order matters: each factory captures the provider objects it receives at create time, so
         * every provider is created after the ones it takes, and a field still null at that point
         * would be captured as null. For example, viewContextProvider follows
         * activitiesWatcherProvider, and resourceManagerProvider follows both resourcesProvider
         * and viewContextProvider.
         */
        private void initialize(CommonUtilsModule moduleParam, CommonUtilsDependencies dependenciesParam) {
            // The inner assignment sets dispatchersProvider first, so one memoized dispatchers
            // provider goes to CoroutineScopesFactory and is reused by the five factories below;
            // scopes, notifiers, result handler and network logger therefore share a single
            // CoroutineDispatchers.
            this.coroutineScopesProvider = dagger.internal.DoubleCheck.provider(CoroutineScopesFactory.create(moduleParam, this.dispatchersProvider = dagger.internal.DoubleCheck.provider(DispatchersFactory.create(moduleParam))));
            this.authNotificationProvider = dagger.internal.DoubleCheck.provider(AuthNotificationFactory.create(moduleParam, this.dispatchersProvider));
            this.screensCounterProvider = dagger.internal.DoubleCheck.provider(ScreensCounterFactory.create(moduleParam, this.dispatchersProvider));
            this.commentCountNotificatorProvider = dagger.internal.DoubleCheck.provider(CommentCountNotificatorFactory.create(moduleParam, this.dispatchersProvider));
            this.profileUpdateNotificatorProvider = dagger.internal.DoubleCheck.provider(ProfileUpdateNotificatorFactory.create(moduleParam, this.dispatchersProvider));
            this.resultHandlerProvider = dagger.internal.DoubleCheck.provider(ResultHandlerFactory.create(moduleParam, this.dispatchersProvider));
            // Providers backed by dependencies (resources, appName, appVersion, appVersionCode,
            // context) are not wrapped by DoubleCheck.provider, unlike the module-backed ones.
            this.resourcesProvider = new ResourcesProvider(dependenciesParam);
            // The watcher is memoized and handed to both viewContextProvider and
            // contentBlockerProvider, so they observe the same ActivitiesWatcher.
            this.activitiesWatcherProvider = dagger.internal.DoubleCheck.provider(ActivitiesWatcherFactory.create(moduleParam));
            this.viewContextProvider = dagger.internal.DoubleCheck.provider(ViewContextFactory.create(moduleParam, this.activitiesWatcherProvider));
            this.resourceManagerProvider = dagger.internal.DoubleCheck.provider(ResourceManagerFactory.create(moduleParam, this.resourcesProvider, this.viewContextProvider));
            this.eventMediatorProvider = dagger.internal.DoubleCheck.provider(EventMediatorFactory.create(moduleParam));
            this.appNameProvider = new AppNameProvider(dependenciesParam);
            // Not wrapped in DoubleCheck, so each get builds a new AppTypeResolver; here it is
            // read only through the memoized appTypeHolderProvider, so that happens once per
            // component.
            this.appTypeBuilderProvider = AppTypeBuilderFactory.create(moduleParam, this.appNameProvider);
            this.appVersionProvider = new AppVersionProvider(dependenciesParam);
            this.appVersionCodeProvider = new AppVersionCodeProvider(dependenciesParam);
            this.appTypeHolderProvider = dagger.internal.DoubleCheck.provider(AppTypeHolderFactory.create(moduleParam, this.appTypeBuilderProvider, this.appNameProvider, this.appVersionProvider, this.appVersionCodeProvider));
            // Unmemoized, but its only reader is the memoized dark mode detector, so
            // provideMiUiDetector runs once per component.
            this.darkModeConfigProvider = DarkModeConfigFactory.create(moduleParam);
            this.darkModeDetectorProvider = dagger.internal.DoubleCheck.provider(DarkModeDetectorFactory.create(moduleParam, this.darkModeConfigProvider));
            this.contextProvider = new ContextProvider(dependenciesParam);
            // Memoized, so the LanguageSwitcher keeps the Context returned at its first request,
            // and later values from dependencies.context() do not reach it.
            this.languageProvider = dagger.internal.DoubleCheck.provider(LanguageFactory.create(moduleParam, this.contextProvider));
            this.lifecycleObserverProvider = dagger.internal.DoubleCheck.provider(LifecycleObserverFactory.create(moduleParam, this.eventMediatorProvider));
            this.contentBlockerProvider = dagger.internal.DoubleCheck.provider(ContentBlockerFactory.create(moduleParam, this.activitiesWatcherProvider));
            // The network logger receives the same memoized event mediator and dispatchers that
            // the other consumers of those providers share.
            this.networkProvider = dagger.internal.DoubleCheck.provider(NetworkServiceFactory.create(moduleParam, this.eventMediatorProvider, this.dispatchersProvider));
            this.loggerProvider = dagger.internal.DoubleCheck.provider(LoggerFactory.create(moduleParam));
        }

        @Override
        public CoroutineScopes coroutineScopes() {
          // DoubleCheck caches the first result, using double-checked locking, so every call
          // returns the same CoroutineScopes, created lazily on the first request.
          return (CoroutineScopes) coroutineScopesProvider.get();
        }

        @Override
        public DarkModeDetector darkModeDetector() {
          return (DarkModeDetector) darkModeDetectorProvider.get();
        }

        @Override
        public AppContentBlockerManager contentBlocker() {
          return (AppContentBlockerManager) contentBlockerProvider.get();
        }

        @Override
        public CommentCountNotificator commentCountNotificator() {
          return (CommentCountNotificator) commentCountNotificatorProvider.get();
        }

        @Override
        public TransferUtils utils() {
          // Bypasses any provider, so provideDefaultUtils runs again on every call.
          return UtilFactory.provideUtil(module);
        }

        @Override
        public ResultHandler resultHandler() {
          return (ResultHandler) resultHandlerProvider.get();
        }

        @Override
        public EventMediator eventMediator() {
          return (EventMediator) eventMediatorProvider.get();
        }

        @Override
        public ResourceManager resourceManager() {
          return (ResourceManager) resourceManagerProvider.get();
        }

        @Override
        public CoroutineDispatchers dispatchers() {
          // Returns the same instance every dependent received, since dispatchersProvider is the
          // memoized provider built at the start of initialize.
          return (CoroutineDispatchers) dispatchersProvider.get();
        }

        @Override
        public UriFileResolver systemUtils() {
          // No provider is involved: the Context is fetched and null-checked on every call, and
          // provideUriFileResolver runs each time.
          return UriFileResolverFactory.provideUriFileResolver(module, (Context) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()));
        }

        @Override
        public DateFormatter dateProvider() {
          // Calls the static factory method directly, so the module's formatter method runs on
          // each call.
          return DateFormatterFactory.provideDateFormatter(module);
        }

        @Override
        public ScreensCounter screensCounter() {
          return (ScreensCounter) screensCounterProvider.get();
        }

        @Override
        public AppTypeHolder appTypeHolder() {
          return (AppTypeHolder) appTypeHolderProvider.get();
        }

        @Override
        public ActivitiesWatcher activitiesWatcher() {
          return (ActivitiesWatcher) activitiesWatcherProvider.get();
        }

        @Override
        public LanguageSwitcher language() {
          return (LanguageSwitcher) languageProvider.get();
        }

        @Override
        public AuthorizedStatusInteractor authNotification() {
          return (AuthorizedStatusInteractor) authNotificationProvider.get();
        }

        @Override
        public AppLifecycleObserver lifecycleObserver() {
          return (AppLifecycleObserver) lifecycleObserverProvider.get();
        }

        @Override
        public NetworkErrorRemoteLogger network() {
          return (NetworkErrorRemoteLogger) networkProvider.get();
        }

        @Override
        public ProfileUpdatedNotificationInteractor profileUpdateNotificator() {
          return (ProfileUpdatedNotificationInteractor) profileUpdateNotificatorProvider.get();
        }

        @Override
        public DeviceShakeDetector shakeDetector() {
          // Mixes per-call and shared inputs: the module method runs on every call with the
          // current Context, but receives the single memoized CoroutineScopes.
          return ShakeDetectorFactory.provideShakeDetector(module, (Context) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context()), (CoroutineScopes) coroutineScopesProvider.get());
        }

    }
}
