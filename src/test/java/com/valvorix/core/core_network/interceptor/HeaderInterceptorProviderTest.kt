/*
 * Starts a local HttpServer that records the x-push-token and X-Auth-Token headers and builds the
 * header interceptor provider with the test's mediator. It publishes a push_token event and sends
 * one OkHttp request through the interceptor to that server. init must run before the event is
 * published, and clear runs after the request.
 */
package com.valvorix.core.core_network.interceptor

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.core.core_network.TestSharedDependencies
import com.valvorix.core.core_network.sourceComponent
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A push token published as an event goes out on the next request, with the session token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderInterceptorProviderTest {

    @Test
    fun publishedPushTokenIsSentWithTheSession() {
        val headers = mutableMapOf<String, String?>()
        // Port 0 lets the system pick a free port; the request uses server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                headers["push"] = exchange.requestHeaders.getFirst("x-push-token")
                headers["session"] = exchange.requestHeaders.getFirst("X-Auth-Token")
                // A length of -1 sends no response body.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        try {
            val mediator = EventMediatorImpl()
            // Unconfined: init subscribes before it returns and the collector takes the event within publish
            // (on the IO dispatcher an event published before the subscription is lost).
            val provider = sourceComponent(TestSharedDependencies("http://127.0.0.1:1/graphql", mediator = mediator, io = Dispatchers.Unconfined))
                .headerInterceptorProvider
            provider.init()
            runBlocking { mediator.publish(NamedEvent(type = "push_token", value = "push-1")) }
            // A bare client with only the interceptor, so the recorded headers are the ones it
            // adds.
            val client = OkHttpClient.Builder().addInterceptor(provider.provideHeaderInterceptor()).build()
            // Goes to the recording server, not the component's endpoint; close releases the
            // response.
            client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/").build()).execute().close()
            provider.clear()
            // getFirst gives null for a missing header, so an absent header fails here.
            assertEquals("push-1", headers["push"])
            assertEquals("token-u1", headers["session"])
        } finally {
            server.stop(0)
        }
    }
}
