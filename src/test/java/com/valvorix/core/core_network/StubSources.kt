/*
 * Supplies SharedDependencies for tests from constructor values and builds the network
 * SourceComponent from them. Each test chooses the endpoint, default endpoint, session token,
 * event mediator and IO dispatcher. The rest is fixed: main is Unconfined, single-thread is
 * Dispatchers.IO, the language is English and the device id is device-1. Providers are lambdas
 * over the constructor values, so each call returns what the test passed in.
 */
package com.valvorix.core.core_network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeInfo
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.core.core_network.di.SharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.di.SourceComponentBuilder
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The values the app hands the network module, with the endpoint and session token of a test.
 */
class TestSharedDependencies(
    private val endpoint: String,
    private val defaultEndpoint: String = "",
    private val sessionToken: String? = "token-u1",
    private val mediator: EventMediator = EventMediatorImpl(),
    private val io: CoroutineDispatcher = Dispatchers.IO,
) : SharedDependencies {
    override fun getAppTypeHolder(): AppTypeHolder = AppTypeInfo(AppType.REAL_MADRID, "test.app", 1, "test")
    override fun getContext(): Context = ApplicationProvider.getApplicationContext()
    /**
     * The fallback endpoint the client uses when the settings one is empty, which EndpointTest
     * relies on.
     */
    override fun getConfigString(): String = defaultEndpoint
    override fun getAppPushSubscriptionsSettings(): AppPushSubscriptionsSettings = object : AppPushSubscriptionsSettings {
        override val flagman = false
        override val sports = listOf("football")
        override val tags = listOf("tag-t1")
    }
    override fun getCoroutineDispatchers(): CoroutineDispatchers = object : CoroutineDispatchers {
        override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        // Defaults to Dispatchers.IO; HeaderInterceptorProviderTest passes Unconfined so event
        // collection runs inside publish.
        override fun ioDispatcher(): CoroutineDispatcher = io
        override fun singleThreadDispatcher(): CoroutineDispatcher = Dispatchers.IO
    }
    override fun getEventMediator(): EventMediator = mediator
    override fun getDateProvider(): DateFormatter = DateFormatterImpl()
    override fun getEndpointProvider(): Function0<String> = { endpoint }
    /**
     * Defaults to token-u1, which HeaderInterceptorProviderTest expects in the X-Auth-Token
     * header.
     */
    override fun getAuthTokenProvider(): Function0<String?> = { sessionToken }
    override fun getPushTokenProvider(): Function0<String?> = { "" }
    override fun getDeviceIdProvider(): Function0<String> = { "device-1" }
    override fun getAntiDDOSHeaderProvider(): Function0<String?> = { "" }
    override fun getGetAppLanguageCode(): Function0<Locale> = { Locale.ENGLISH }
}

/** The component the app builds, from the given dependencies. */
fun sourceComponent(dependencies: SharedDependencies): SourceComponent =
    SourceComponentBuilder.builder().dependencies(dependencies).build()
