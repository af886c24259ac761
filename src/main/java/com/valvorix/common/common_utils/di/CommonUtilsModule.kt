/*
 * Dagger module that binds the common utility interfaces to their implementations, with every
 * provider marked @Reusable. Objects are wired through shared bindings: CoroutineDispatchers feeds
 * the scope provider and several interactors. ActivitiesWatcher feeds both the content blocker
 * manager and ViewContext, which ResourceManager then uses. The package-name string feeds both the
 * app-type resolver and the app-type holder. Context, Resources and the named app name and version
 * code are taken as inputs and are not provided here.
 */
package com.valvorix.common.common_utils.di

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeResolver
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeInfo
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManagerImpl
import com.valvorix.common.common_utils.coroutines.AppScopeProviderImpl
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeResolverImpl
import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.impl.DeviceShakeDetectorImpl
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.common.common_utils.language.LanguageProviderImpl
import com.valvorix.common.common_utils.language.LanguageSwitcher
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver
import com.valvorix.common.common_utils.logger.FirebaseLogger
import com.valvorix.common.common_utils.logger.Logger2
import com.valvorix.common.common_utils.network.NetworkErrorRemoteLogger
import com.valvorix.common.common_utils.network.NetworkErrorRemoteLoggerImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_handler.impl.ResultHandlerImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.resource_manager.impl.ResourceManagerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.screens_counter.ScreensCounterImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcherImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedNotificationInteractorImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractorImpl
import com.valvorix.common.common_utils.ui.view_context.ActivityViewContext
import com.valvorix.common.common_utils.ui.view_context.ViewContext
import com.valvorix.common.common_utils.util.TransferUtils
import com.valvorix.common.common_utils.util.UriFileResolver
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
class CommonUtilsModule {

    @Provides
    @Reusable
    fun provideActivitiesWatcher(): ActivitiesWatcher = ActivitiesWatcherImpl()

    @Provides
    @Reusable
    fun provideContentBlockerManager(
        activitiesWatcher: ActivitiesWatcher
    ): AppContentBlockerManager = AppContentBlockerManagerImpl(activitiesWatcher)

    /**
     * AppLifecycleObserver is created directly from the EventMediator binding, with no interface
     * in between.
     */
    @Provides
    @Reusable
    fun provideAppLifecycleObserver(
        eventMediator: EventMediator
    ): AppLifecycleObserver = AppLifecycleObserver(eventMediator)

    /**
     * Each AppScopeProviderImpl creates its own Jobs, so scopes from two instances are cancelled
     * independently.
     */
    @Provides
    @Reusable
    fun provideAppScopeProvider(
        dispatcherProvider: CoroutineDispatchers
    ): CoroutineScopes = AppScopeProviderImpl(dispatcherProvider)

    /**
     * appType is read once, when the holder is built. The resolver and appId both come from the
     * same package-name binding.
     */
    @Provides
    @Reusable
    fun provideAppTypeHolder(
        @Named(NAMED_APP_TYPE_RETRIEVER) appTypeRetriever: AppTypeResolver,
        @Named(NAMED_PACKAGE_NAME) appId: String,
        @Named(NAMED_APP_NAME) appName: String,
        @Named(NAMED_APP_VERSION_CODE) appCode: Int
    ): AppTypeHolder = AppTypeInfo(
        appType = appTypeRetriever.getAppType(),
        appId = appId,
        appCode = appCode,
        appName = appName
    )

    /**
     * Registered under NAMED_APP_TYPE_RETRIEVER, so only injection points that carry that
     * qualifier receive it.
     */
    @Provides
    @Reusable
    @Named(NAMED_APP_TYPE_RETRIEVER)
    fun provideAppTypeRetriever(
        @Named(NAMED_PACKAGE_NAME) appId: String
    ): AppTypeResolver = AppTypeResolver(appId)

    /**
     * AuthorizedStatusInteractorImpl, like the comment and profile interactors, is built from the
     * dispatcher provider alone.
     */
    @Provides
    @Reusable
    fun provideAuthorizedStatusInteractor(
        dispatcherProvider: CoroutineDispatchers
    ): AuthorizedStatusInteractor = AuthorizedStatusInteractorImpl(dispatcherProvider)

    @Provides
    @Reusable
    fun provideCommentAddedNotificationInteractor(
        dispatcherProvider: CoroutineDispatchers
    ): CommentCountNotificator = CommentAddedNotificationInteractorImpl(dispatcherProvider)

    /**
     * DateFormatterImpl has no fields and builds a new SimpleDateFormat on each call, so any
     * instance behaves the same.
     */
    @Provides
    @Reusable
    fun provideDateFormatter(): DateFormatter = DateFormatterImpl()

    /**
     * Shake state lives in the instance: stop only unregisters the listener that start registered
     * on the same DeviceShakeDetectorImpl, so both calls need the same object.
     */
    @Provides
    @Reusable
    fun provideShakeDetector(
        context: Context,
        appScopeProvider: CoroutineScopes
    ): DeviceShakeDetector = DeviceShakeDetectorImpl(context, appScopeProvider)

    /**
     * Root of the coroutine wiring: the scope provider, the interactors, the network logger, the
     * result handler and the screens counter all take it.
     */
    @Provides
    @Reusable
    fun provideDispatcherProvider(): CoroutineDispatchers = DefaultCoroutineDispatchers()

    @Provides
    @Reusable
    fun provideLogger(): Logger2 = FirebaseLogger()

    @Provides
    @Reusable
    fun provideEventMediator(): EventMediator = EventMediatorImpl()

    /**
     * Binds UriFileResolver, built from the injected Context.
     */
    @Provides
    @Reusable
    fun provideAppUtils(
        context: Context
    ): UriFileResolver = UriFileResolver(context)

    /**
     * DarkModeResolverImpl caches its answer per instance, so a newly made one reports false until
     * refresh runs on it.
     */
    @Provides
    @Reusable
    fun provideDarkModeResolver(
        miUIDetector: MiUiDetector
    ): DarkModeDetector = DarkModeResolverImpl(miUIDetector)

    /**
     * LanguageSwitcher is implemented by LanguageProviderImpl, which receives the injected
     * Context.
     */
    @Provides
    @Reusable
    fun provideLanguageProvider(
        context: Context
    ): LanguageSwitcher = LanguageProviderImpl(context)

    /**
     * Feeds provideDarkModeResolver, which stores false on any device this detector does not flag
     * as MiUi.
     */
    @Provides
    @Reusable
    fun provideMiUiDetector(): MiUiDetector = MiUiDetector()

    /**
     * Needs both EventMediator and the dispatchers; EventMediator also feeds AppLifecycleObserver.
     */
    @Provides
    @Reusable
    fun provideNetworkErrorRemoteLogger(
        eventMediator: EventMediator,
        dispatcherProvider: CoroutineDispatchers
    ): NetworkErrorRemoteLogger {
        return NetworkErrorRemoteLoggerImpl(eventMediator, dispatcherProvider)
    }

    @Provides
    @Reusable
    fun provideProfileUpdatedNotificationInteractor(
        dispatcherProvider: CoroutineDispatchers
    ): ProfileUpdatedNotificationInteractor {
        return ProfileUpdatedNotificationInteractorImpl(dispatcherProvider)
    }

    /**
     * ResourceManager depends on ViewContext, which depends on ActivitiesWatcher, so this chain
     * resolves through provideViewContextProvider and provideActivitiesWatcher.
     */
    @Provides
    @Reusable
    fun provideResourceManager(
        resources: Resources,
        viewContextProvider: ViewContext
    ): ResourceManager = ResourceManagerImpl(resources, viewContextProvider)

    @Provides
    @Reusable
    fun provideResultHandler(
        dispatcherProvider: CoroutineDispatchers
    ): ResultHandler = ResultHandlerImpl(dispatcherProvider)

    @Provides
    @Reusable
    fun provideScreensCounter(
        dispatcherProvider: CoroutineDispatchers
    ): ScreensCounter = ScreensCounterImpl(dispatcherProvider)

    @Provides
    @Reusable
    fun provideDefaultUtils(): TransferUtils = TransferUtils()

    /**
     * ActivityViewContext is built from the ActivitiesWatcher binding rather than from Context.
     */
    @Provides
    @Reusable
    fun provideViewContextProvider(
        activitiesWatcher: ActivitiesWatcher
    ): ViewContext = ActivityViewContext(activitiesWatcher)
}
