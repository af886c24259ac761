/*
 * Each open call gets a delegate connection from DefaultWebSocketEngine and returns a thin wrapper
 * whose receive and string send pass through report. report stamps each frame with a random UUID,
 * the wall-clock time and its direction before emitting it on the shared flow.
 */
package com.valvorix.core.core_network.ws

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo.network.ws.WebSocketConnection
import com.apollographql.apollo.network.ws.WebSocketEngine
import com.valvorix.common.common_models.domain.inner_tools.NetworkWsMessage
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import okio.ByteString

/**
 * Apollo's OkHttp WebSocket engine over the app's OkHttpClient (so the upgrade request carries the
 * app's headers), reporting every text frame sent or received on messageFlow.
 */
class OkHttpWebSocketEngine(client: OkHttpClient) : WebSocketEngine {

    private val engine = DefaultWebSocketEngine(client)

    /**
     * Frames are dropped, oldest first, when no collector keeps up.
     */
    private val messages = MutableSharedFlow<NetworkWsMessage>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Read-only view of messages; since the flow keeps no replay, collectors only see frames
     * emitted after they subscribe.
     */
    val messageFlow: SharedFlow<NetworkWsMessage> = messages

    override suspend fun open(url: String, headers: List<HttpHeader>): WebSocketConnection {
        val connection = engine.open(url, headers)
        return object : WebSocketConnection {
            // The frame is reported after the delegate returns it, so a receive that fails or is
            // cancelled reports nothing.
            override suspend fun receive(): String =
                connection.receive().also { report(it, sent = false) }

            // Binary frames pass straight through without being reported.
            override fun send(data: ByteString) {
                connection.send(data)
            }

            // Reported before sending, so a frame shows on the flow even if the send then fails.
            override fun send(string: String) {
                report(string, sent = true)
                connection.send(string)
            }

            override fun close() {
                connection.close()
            }
        }
    }

    private fun report(text: String, sent: Boolean) {
        // tryEmit never suspends here: with spare buffer and DROP_OLDEST it always succeeds, and
        // with no collectors the message is simply discarded.
        messages.tryEmit(
            NetworkWsMessage(
                id = UUID.randomUUID().toString(),
                text = text,
                timeMs = System.currentTimeMillis(),
                sent = sent,
            )
        )
    }
}
