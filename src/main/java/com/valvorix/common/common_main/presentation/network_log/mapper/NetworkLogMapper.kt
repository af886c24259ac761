/*
 * Builds the network log screen's lines from a NetworkLogState. map walks the messages newest
 * first and sends each request through mapRequest, which finds its response by call id. Each
 * socket message becomes a line of its own, and any other message type is dropped. The time and
 * format helpers render timestamps and bodies for both kinds of line.
 */
package com.valvorix.common.common_main.presentation.network_log.mapper

import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogItem
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogState
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkWsMessage
import com.valvorix.common.common_utils.date.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the log's messages into screen lines, newest first. A request line carries its response
 * once it arrived; its colour tells pending, answered and failed calls apart.
 */
class NetworkLogMapper(dateFormatter: DateFormatter) {

    /**
     * Uses the device's default time zone, e.g. 14:03:07.250; Locale.US keeps the digits ASCII.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    /**
     * asReversed is a view, not a copy, so messages must not change while map runs; the ws_ prefix
     * keeps socket ids apart from request call ids.
     */
    fun map(state: NetworkLogState): List<NetworkLogItem> =
        state.messages.asReversed().mapNotNull { message ->
            when (message) {
                is NetworkCallRequest -> mapRequest(message, state)
                is NetworkWsMessage -> NetworkLogItem(
                    id = "ws_${message.id}_${message.timeMs}",
                    color = WS_COLOR,
                    method = if (message.sent) "sent ${time(message.timeMs)}" else "received ${time(message.timeMs)}",
                    message = message.text,
                )
                else -> null
            }
        }

    private fun mapRequest(request: NetworkCallRequest, state: NetworkLogState): NetworkLogItem {
        val response = state.responses[request.callId]
        val uri = Uri.parse(request.url)
        return NetworkLogItem(
            id = request.callId,
            color = when {
                // Tested first, so the later branches see a non-null response.
                response == null -> PENDING_COLOR
                response.hasError -> ERROR_COLOR
                else -> SUCCESS_COLOR
            },
            method = "${request.method} ${time(request.timeMs)}",
            url = uri.path.orEmpty(),
            host = uri.host.orEmpty(),
            params = uri.query ?: request.url,
            headers = request.headers.map { (key, value) -> "$key: $value" },
            body = request.body,
            formattedBody = format(request.body),
            response = response?.let { "${it.statusCode} ${time(it.timeMs)}" }.orEmpty(),
            responseHeaders = response?.headers?.map { (key, value) -> "$key: $value" }.orEmpty(),
            responseformattedBody = response?.body.orEmpty(),
            message = request.body.ifEmpty { request.url },
        )
    }

    private fun time(timeMs: Long): String = timeFormat.format(Date(timeMs))

    /** Indented JSON when the text is JSON, else the text itself. */
    private fun format(text: String): String = runCatching {
        val trimmed = text.trim()
        // Text starting with [ is parsed as an array and anything else as an object; plain or
        // empty text throws, and runCatching returns it unchanged.
        if (trimmed.startsWith("[")) JSONArray(trimmed).toString(2) else JSONObject(trimmed).toString(2)
    }.getOrDefault(text)

    private companion object {
        val PENDING_COLOR = Color(0xFF9E9E9E)
        val SUCCESS_COLOR = Color(0xFF2E7D32)
        val ERROR_COLOR = Color(0xFFC62828)
        val WS_COLOR = Color(0xFF1565C0)
    }
}
