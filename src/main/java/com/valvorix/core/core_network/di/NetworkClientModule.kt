/*
 * Factory methods that assemble the networking stack one piece at a time. The header provider, the
 * call interceptor and the Flipper inspection pieces feed createOkHttpClient. That client then
 * backs both the WebSocket engine and the ApolloClient. createApolloClient also calls init() on
 * the WebSocket message interceptor before building, and it sets up how the GraphQL endpoint is
 * chosen, how WebSockets connect and how they reconnect.
 */
package com.valvorix.core.core_network.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.apollo.network.okHttpClient
import com.apollographql.apollo.network.ws.SubscriptionWsProtocol
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProviderImpl
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor
import com.valvorix.core.core_network.inspection.FlipperNetworkInspector
import com.valvorix.core.core_network.inspection.NetworkInspection
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor
import java.util.Locale
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkClientModule {

    fun createWebSocketMessageInterceptor(
        webSocketEngine: OkHttpWebSocketEngine,
        eventMediator: EventMediator,
        dispatcherProvider: CoroutineDispatchers,
    ): WebSocketMessageInterceptor =
        WebSocketMessageInterceptor(
            webSocketEngine = webSocketEngine,
            eventMediator = eventMediator,
            dispatcherProvider = dispatcherProvider,
        )

    /**
     * Session, anti-DDOS, device, push token and locale values are passed on as functions rather
     * than fixed values. The app type is the only input read here, once, when the provider is
     * created.
     */
    fun createHeaderInterceptorProvider(
        sessionToken: () -> String?,
        antiDDOSHeaderProvider: () -> String?,
        deviceIdProvider: () -> String,
        pushTokenProvider: () -> String?,
        localeProvider: () -> Locale,
        context: Context,
        eventMediator: EventMediator,
        dispatcherProvider: CoroutineDispatchers,
        appTypeHolder: AppTypeHolder,
    ): HeaderInterceptorProvider =
        HeaderInterceptorProviderImpl(
            context = context,
            sessionToken = sessionToken,
            antiDDOSHeaderProvider = antiDDOSHeaderProvider,
            deviceIdProvider = deviceIdProvider,
            pushTokenProvider = pushTokenProvider,
            localeProvider = localeProvider,
            eventMediator = eventMediator,
            dispatcherProvider = dispatcherProvider,
            appType = appTypeHolder.getAppType(),
        )

    /**
     * The isEnabled flag of the returned inspector decides, in createOkHttpClient, whether the
     * Flipper interceptor joins the client.
     */
    fun createInspectorInitializer(
        context: Context,
        networkFlipperPlugin: NetworkFlipperPlugin,
    ): NetworkInspection =
        FlipperNetworkInspector(context, networkFlipperPlugin)

    fun createNetworkCallInterceptor(
        eventMediator: EventMediator,
        dispatcherProvider: CoroutineDispatchers,
    ): NetworkCallInterceptor =
        NetworkCallInterceptor(eventMediator, dispatcherProvider)

    fun createNetworkFlipperPlugin(): NetworkFlipperPlugin =
        NetworkFlipperPlugin()

    /**
     * The engine runs WebSockets on the given OkHttpClient, so it shares that client's
     * configuration.
     */
    fun createOkHttpWebSocketEngine(
        client: OkHttpClient,
    ): OkHttpWebSocketEngine =
        OkHttpWebSocketEngine(client)

    fun createApolloClient(
        client: OkHttpClient,
        okHttpWebSocketEngine: OkHttpWebSocketEngine,
        webSocketMessageInterceptor: WebSocketMessageInterceptor,
        endpointProvider: () -> String,
        defaultEndpointUrl: String,
    ): ApolloClient {
        // A blank endpoint from the provider falls back to the default: if the provider returns an
        // empty string, the server URL is defaultEndpointUrl.
        val endpointUrl = endpointProvider().takeIf { it.isNotEmpty() } ?: defaultEndpointUrl
        // init() runs on every call to this method, before the client exists.
        webSocketMessageInterceptor.init()
        return ApolloClient
            .Builder()
            .serverUrl(endpointUrl)
            // The endpoint is read again for each request, so one stored after the client was
            // built (the remote config's, synced at start) is used from then on.
            .addHttpInterceptor(object : HttpInterceptor {
                // The request keeps its method and is rebuilt only with the new URL. When the
                // provider returns an empty string, the request goes out unchanged with the URL
                // chosen at build time.
                override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) = chain.proceed(
                    endpointProvider().takeIf { it.isNotEmpty() }?.let { request.newBuilder(request.method, it).build() } ?: request
                )
            })
            .okHttpClient(client)
            .webSocketEngine(okHttpWebSocketEngine)
            .wsProtocol(SubscriptionWsProtocol.Factory(connectionPayload = { emptyMap() }))
            // Reconnect after a delay that grows with the attempt number
            .webSocketReopenWhen { _, attempt -> delay(attempt * 100); true }
            .build()
    }

    fun createInspectorInterceptor(networkFlipperPlugin: NetworkFlipperPlugin): FlipperOkhttpInterceptor =
        FlipperOkhttpInterceptor(networkFlipperPlugin)

    /**
     * OkHttp runs application interceptors in the order they are added. Headers go on first, then
     * the logging and call interceptors run, and the Flipper interceptor comes last, so it sees
     * the request after the earlier ones have changed it.
     */
    fun createOkHttpClient(
        headerInterceptorProvider: HeaderInterceptorProvider,
        inspectorInitializer: NetworkInspection,
        inspectorInterceptor: FlipperOkhttpInterceptor,
        networkCallInterceptor: NetworkCallInterceptor,
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor(headerInterceptorProvider.provideHeaderInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.NONE }
            )
            .addInterceptor(networkCallInterceptor)
            .also { client ->
                if (inspectorInitializer.isEnabled) {
                    // isEnabled is checked only once, when the client is built, so changing it
                    // later does not add or remove the interceptor on this client.
                    client.addInterceptor(inspectorInterceptor)
                }
            }
            .build()
}
