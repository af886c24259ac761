/*
 * Feeds the network core its shared inputs: values read from settings, the push subscription
 * settings, the application context and several common utilities. The settings-backed values are
 * handed out as lambdas, so the network layer reads them when it needs them instead of capturing
 * them once. Each lambda bridges into suspend code by blocking the calling thread until the read
 * completes.
 */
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
import kotlin.jvm.functions.Function0

class NetworkCoreDependencies(
    private val settingsCoreApi: SettingsComponent,
    private val appPushSubscriptions: AppPushSubscriptionsSettings,
    private val appContext: Context,
    private val commonUtilsApi: CommonUtilsApi,
) : SharedDependencies {

    /**
     * The push token is read through pushTokenSource, which suspends on user settings. runBlocking
     * turns that into a plain String return for callers that are not coroutines.
     */
    override fun getPushTokenProvider(): () -> String = { runBlocking { pushTokenSource(settingsCoreApi) } }

    /**
     * A fresh provider object is built on every invocation and called through its invoke operator,
     * so nothing is cached between requests.
     */
    override fun getDeviceIdProvider(): () -> String = { runBlocking { DeviceIdProvider(settingsCoreApi)() } }

    override fun getAntiDDOSHeaderProvider(): () -> String = { runBlocking { AntiDdosHeaderProvider(settingsCoreApi)() } }

    override fun getEndpointProvider(): () -> String = { runBlocking { EndpointProvider(settingsCoreApi)() } }

    override fun getAuthTokenProvider(): () -> String = { runBlocking { AuthTokenProvider(settingsCoreApi)() } }

    override fun getAppPushSubscriptionsSettings(): AppPushSubscriptionsSettings = appPushSubscriptions

    override fun getGetAppLanguageCode(): () -> Locale = { runBlocking { AppLanguageCodeProvider(settingsCoreApi)() } }

    /**
     * Reads a string resource through the application context on each call, so its value comes
     * from the app's resources, not from settings.
     */
    override fun getConfigString(): String = appContext.getString(R.string.c)

    override fun getContext(): Context = appContext

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    override fun getCoroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()

    override fun getDateProvider(): DateFormatter = commonUtilsApi.dateProvider()
}
