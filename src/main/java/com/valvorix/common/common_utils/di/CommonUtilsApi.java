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

/**
 * Accessors that other modules depend on. The matching overrides in CommonUtilsComponentImpl read
 * provider fields fixed at construction. The exceptions are utils, systemUtils, dateProvider and
 * shakeDetector, which call the module on every call.
 */
public interface CommonUtilsApi {

    CoroutineScopes coroutineScopes();

    DarkModeDetector darkModeDetector();

    AppContentBlockerManager contentBlocker();

    CommentCountNotificator commentCountNotificator();

    TransferUtils utils();

    ResultHandler resultHandler();

    EventMediator eventMediator();

    ResourceManager resourceManager();

    CoroutineDispatchers dispatchers();

    /**
     * Despite its name, this returns a UriFileResolver.
     */
    UriFileResolver systemUtils();

    /**
     * Returns a DateFormatter.
     */
    DateFormatter dateProvider();

    ScreensCounter screensCounter();

    AppTypeHolder appTypeHolder();

    ActivitiesWatcher activitiesWatcher();

    LanguageSwitcher language();

    AuthorizedStatusInteractor authNotification();

    AppLifecycleObserver lifecycleObserver();

    NetworkErrorRemoteLogger network();

    ProfileUpdatedNotificationInteractor profileUpdateNotificator();

    DeviceShakeDetector shakeDetector();
}
