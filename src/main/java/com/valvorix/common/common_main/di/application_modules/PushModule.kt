/*
 * Constructs the push-notification pieces by hand from already-built components. Two chains need
 * an order of calls. The PushEventSource from createPushSettingsRepository is an input to
 * createPushSettingsInteractor. The resolver from createChatScreenVisibilityStateResolver is an
 * input to createFcmNotificationsHelper. The class holds no state, and each function calls a
 * constructor, so every call builds a new object.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushEventSource
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractorImpl
import com.valvorix.common.common_main.push.PushSettingsRepositoryImpl
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent

internal class PushModule {

    /**
     * Wraps the push settings network source together with the result handler and returns it typed
     * as PushEventSource, the type that createPushSettingsInteractor takes.
     */
    fun createPushSettingsRepository(networkCoreApi: SourceComponent, resultHandler: ResultHandler): PushEventSource =
        PushSettingsRepositoryImpl(networkCoreApi.getPushSettingsNetworkSource(), resultHandler)

    fun createPushSettingsInteractor(
        pushSettingsRepository: PushEventSource,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsComponent,
    ): PushSettingsInteractor {
        // Takes scopes, dispatchers and the event mediator from CommonUtilsApi, and user, main and
        // network settings from SettingsComponent. Named arguments keep the three settings sources
        // from being mixed up by position.
        return PushSettingsInteractorImpl(
            settingsRepository = pushSettingsRepository,
            coroutineScopes = commonUtilsApi.coroutineScopes(),
            dispatcherProvider = commonUtilsApi.dispatchers(),
            userSettingsDataSource = settingsCoreApi.userSettings(),
            mainSettingsDataSource = settingsCoreApi.mainSettings(),
            networkSettingsDataSource = settingsCoreApi.networkSettings(),
            eventMediator = commonUtilsApi.eventMediator(),
        )
    }

    /**
     * Needs an Android Context, the analytics interactor and the resolver returned by
     * createChatScreenVisibilityStateResolver.
     */
    fun createFcmNotificationsHelper(
        context: Context,
        analyticsInteractor: AnalyticsInteractor,
        chatScreenVisibilityStateResolver: ChatScreenVisibilityStateResolver,

        ): FcmNotificationsHelper = FcmNotificationsHelper(context, analyticsInteractor, chatScreenVisibilityStateResolver)

    fun createChatScreenVisibilityStateResolver(
        eventMediator: EventMediator,
        dispatcherProvider: CoroutineDispatchers,
    ): ChatScreenVisibilityStateResolver = ChatScreenVisibilityStateResolver(eventMediator, dispatcherProvider)

}
