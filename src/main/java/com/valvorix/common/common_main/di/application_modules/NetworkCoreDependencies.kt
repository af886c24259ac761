package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.di.SharedDependencies
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_settings.di.SettingsComponent
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Supplies the network core with its shared dependencies. Every member is a getter, so nothing is
 * cached here and each read goes back to the wrapped components.
 */
class NetworkCoreDependencies(
    private val settingsCoreApi: SettingsComponent,
    private val appPushSubscriptions: AppPushSubscriptionsSettings,
    private val appContext: Context,
    private val commonUtilsApi: CommonUtilsApi,
) : SharedDependencies {

    /**
     * runBlocking holds the calling thread until the suspend lookup returns, so call this lambda
     * off the main thread.
     */
    override val pushTokenProvider: () -> String?
        get() = { runBlocking { pushTokenSource(settingsCoreApi) } }

    override val deviceIdProvider: () -> String
        get() = { deviceIdProvider(settingsCoreApi) }

    override val antiDDOSHeaderProvider: () -> String?
        get() = { antiDDOSHeaderProvider(settingsCoreApi) }

    /**
     * The lambda runs the lookup on every call, not once at construction, so each request sees
     * whatever settings hold at that moment.
     */
    override val endpointProvider: () -> String
        get() = { endpointProvider(settingsCoreApi) }

    override val authTokenProvider: () -> String?
        get() = { authTokenProvider(settingsCoreApi) }

    override val appPushSubscriptionsSettings: AppPushSubscriptionsSettings
        get() = appPushSubscriptions

    override val getAppLanguageCode: () -> Locale
        get() = { runBlocking { AppLanguageCodeProvider(settingsCoreApi) } }

    /**
     * Resolved through the context on every read.
     */
    override val configString: String
        get() = appContext.getString(R.string.c)

    override val context: Context
        get() = appContext

    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator

    override val coroutineDispatchers: CoroutineDispatchers
        get() = commonUtilsApi.dispatchers

    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder

    override val dateProvider: DateFormatter
        get() = commonUtilsApi.dateProvider
}
