/*
 * Observes each HTTP call that passes through it and publishes a request event and a response
 * event through the EventMediator, linked by a random call id. Bodies are buffered and cloned so
 * the snapshots can be read without consuming what the network or the caller still needs.
 * Publishing runs in launched coroutines on the IO dispatcher, so intercept does not wait for it,
 * and a failure is only logged.
 */
package com.valvorix.core.core_network.interceptor

import android.util.Pair
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class NetworkCallInterceptor(
    private val eventMediator: EventMediator,
    dispatcherProvider: CoroutineDispatchers,
) : Interceptor {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher())

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Reading a body consumes it, so the request is rebuilt around a fully buffered copy, and
        // a second clone is kept for the event.
        val requestWithClonedBody = request.cloneRequestBody()
        request = requestWithClonedBody.first

        val identifier = UUID.randomUUID().toString()

        // The two launches run independently, so the response event may be published before the
        // request event.
        launch {
            eventMediator.publish(
                NamedEvent(
                    "network_call_request",
                    request.createRequestInfo(requestBody = requestWithClonedBody.second, callId = identifier)
                )
            )
        }

        val response = chain.proceed(request)
        // This must run before returning, because the caller reads the body afterwards; the clone
        // leaves the original source unread.
        val responseBody = response.cloneResponseBody()
        launch {
            eventMediator.publish(
                NamedEvent(
                    "network_call_response",
                    response.createResponseInfo(responseBody, identifier)
                )
            )
        }
        return response
    }

    // Runs the block in the background, logging any failure instead of propagating it
    private fun launch(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Output is capped at 10 MiB (10,485,760 bytes): a 12 MiB buffer yields only its first 10 MiB,
     * and a multibyte character cut at the limit decodes as a replacement character.
     */
    private fun Buffer.readBodyAsString(): String {
        val maxBytes = 10 * 1024 * 1024 // 10MB
        val size = minOf(this.size, maxBytes.toLong())
        val body = this.readByteArray(size).toString(Charsets.UTF_8)
        close()
        return body
    }

    private fun Request.cloneRequestBody(): Pair<Request, Buffer?> {
        // A request with no body, such as a plain GET, is returned unchanged with no buffer.
        if (body == null) return Pair(this, null)
        val builder = newBuilder()
        val mediaType = body?.contentType()
        val originalBuffer = Buffer()
        body?.writeTo(originalBuffer)
        val cloneableBuffer = originalBuffer.clone()
        // readByteString drains originalBuffer, which is why the clone is taken first.
        builder.method(method, originalBuffer.readByteString().toRequestBody(mediaType))
        return Pair(builder.build(), cloneableBuffer)
    }

    private fun Response.cloneResponseBody(): Buffer? {
        val source = body?.source() ?: return null
        // request() loads up to 10 MiB into the source's own buffer without consuming it, and a
        // shorter body is loaded in full.
        val buffer = source.apply { request(10 * 1024 * 1024) }.buffer
        return buffer.clone()
    }

    private fun Headers.toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        for (key in names()) {
            // For a header name sent more than once, OkHttp's get returns only the last value, so
            // earlier values are dropped.
            val value = this[key].orEmpty()
            map[key] = value
        }
        return map
    }

    /**
     * Called inside the launched coroutine, so timeMs records when the event is built, not when
     * the request was sent.
     */
    private fun Request.createRequestInfo(
        requestBody: Buffer?,
        callId: String,
    ): NetworkCallRequest = NetworkCallRequest(
        callId = callId,
        url = url.toString(),
        method = method,
        headers = headers.toMap(),
        timeMs = System.currentTimeMillis(),
        body = requestBody?.readBodyAsString().orEmpty(),
    )

    private fun Response.createResponseInfo(
        body: Buffer?,
        callId: String,
    ): NetworkCallResponse {
        val bodyText = body?.readBodyAsString().orEmpty()
        return NetworkCallResponse(
            callId = callId,
            statusCode = code,
            hasError = when {
                // hasError is true only when the body parses as a JSON object with an errors key:
                // {"errors":[]} gives true, while an array or plain text gives false.
                bodyText.isEmpty() -> false
                else -> try {
                    val jsonObject = JSONObject(bodyText)
                    jsonObject.has("errors")
                } catch (e: Exception) {
                    false
                }
            },
            headers = headers.toMap(),
            timeMs = receivedResponseAtMillis,
            body = bodyText,
        )
    }
}
