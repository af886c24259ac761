/*
 * Lists every shared utility this module exposes to other modules, each as a no-argument accessor,
 * plus get-prefixed default methods that forward to those accessors. The implementation in
 * CommonUtilsComponentFactory decides per accessor whether a call returns one shared instance or
 * runs a module method again, so callers should not assume the same object across calls unless
 * that implementation caches it.
 */
package com.valvorix.common.common_utils.di;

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

public interface CommonUtilsApi {

    /**
     * The returned scopes are built from the same dispatchers object that dispatchers() returns.
     */
    CoroutineScopes coroutineScopes();

    DarkModeDetector darkModeDetector();

    AppContentBlockerManager contentBlocker();

    CommentCountNotificator commentCountNotificator();

    /**
     * The component runs the module's provideDefaultUtils on every call rather than reading a
     * cached provider.
     */
    TransferUtils utils();

    ResultHandler resultHandler();

    EventMediator eventMediator();

    ResourceManager resourceManager();

    CoroutineDispatchers dispatchers();

    /**
     * Returns a UriFileResolver; the component builds it on every call from the Context in
     * CommonUtilsDependencies.
     */
    UriFileResolver systemUtils();

    /**
     * The component runs the module's date formatter method on every call instead of caching the
     * result.
     */
    DateFormatter dateProvider();

    ScreensCounter screensCounter();

    /**
     * Built once per component from the app name, version and version code supplied by
     * CommonUtilsDependencies.
     */
    AppTypeHolder appTypeHolder();

    ActivitiesWatcher activitiesWatcher();

    LanguageSwitcher language();

    AuthorizedStatusInteractor authNotification();

    AppLifecycleObserver lifecycleObserver();

    NetworkErrorRemoteLogger network();

    ProfileUpdatedNotificationInteractor profileUpdateNotificator();

    /**
     * The component runs the module method on every call, though the CoroutineScopes it passes in
     * is the shared one.
     */
    DeviceShakeDetector shakeDetector();

    /*
     * Kotlin callers read these accessors as properties (commonUtilsApi.dispatchers); the getters
     * below give them that form and return the same objects.
     */

    default ResultHandler getResultHandler() {
        // Forwards to the abstract accessor, so an implementation that overrides resultHandler
        // changes what this getter returns as well.
        return resultHandler();
    }

    default EventMediator getEventMediator() {
        return eventMediator();
    }

    default ResourceManager getResourceManager() {
        return resourceManager();
    }

    default DateFormatter getDateProvider() {
        return dateProvider();
    }

    default CoroutineDispatchers getDispatchers() {
        return dispatchers();
    }

    default AppTypeHolder getAppTypeHolder() {
        return appTypeHolder();
    }

    default ScreensCounter getScreensCounter() {
        return screensCounter();
    }

    default TransferUtils getUtils() {
        return utils();
    }

    default LanguageSwitcher getLanguage() {
        return language();
    }

    default CommentCountNotificator getCommentCountNotificator() {
        return commentCountNotificator();
    }

    default AuthorizedStatusInteractor getAuthNotification() {
        return authNotification();
    }

    default NetworkErrorRemoteLogger getNetwork() {
        return network();
    }

    default AppLifecycleObserver getLifecycleObserver() {
        return lifecycleObserver();
    }

    default AppContentBlockerManager getContentBlocker() {
        return contentBlocker();
    }

    default ActivitiesWatcher getActivitiesWatcher() {
        return activitiesWatcher();
    }
}
