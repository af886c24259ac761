/*
 * Fetches TikTok's oEmbed HTML for an iframe and returns a copy of that iframe with the HTML in
 * its embed field. getEmbed builds the oEmbed URL, and requestOEmbed suspends the caller and
 * enqueues an OkHttp call on a new client. TikTokCallback then resumes the coroutine from OkHttp's
 * thread. A network error, a non-2xx status, a body that can't be read or decoded, or an empty
 * html value is logged and gives null instead of an exception. The callback decodes with the
 * repository's own Json, reached through its repository reference.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.data.model.TikTokResponse
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TikTokRepositoryImpl(private val json: Json) : TikTokRepository {

    override suspend fun getEmbed(iframe: IframeModel): IframeModel? {
        // The url of the iframe is encoded before it is inserted into the query string.
        val url = "https://www.tiktok.com/oembed?url=${URLEncoder.encode(iframe.url.toString(), "UTF-8")}"
        return requestOEmbed(url, iframe)
    }

    /**
     * The caller stays suspended until TikTokCallback resumes it. enqueue runs the call on the
     * client's dispatcher threads, so the caller's thread is not blocked while it waits.
     */
    private suspend fun requestOEmbed(url: String, iframe: IframeModel): IframeModel? = suspendCancellableCoroutine { continuation ->
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(TikTokCallback(client, continuation, this, iframe))
    }

    private class TikTokCallback(
        private val client: OkHttpClient,
        private val continuation: CancellableContinuation<IframeModel?>,
        private val repository: TikTokRepositoryImpl,
        private val iframe: IframeModel,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Each request gets its own client, so its threads are released once the call ends
            client.dispatcher.executorService.shutdown()
            Logger.logException(e)
            // isActive is false once the waiting coroutine has been cancelled, so no result is
            // delivered to a caller that has gone.
            if (continuation.isActive) continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            client.dispatcher.executorService.shutdown()
            // A non-2xx status is handled like a network failure: the body is never read, only
            // closed.
            if (!response.isSuccessful) {
                Logger.logWarning("TikTok Response not successful")
                response.close()
                if (continuation.isActive) continuation.resume(null)
                return
            }
            try {
                val content = response.body
                val sb = StringBuffer()
                // readLine drops line breaks, so the lines are joined without them. For example,
                // "{" and "\"html\":\"x\"}" become {"html":"x"}, which still decodes because JSON
                // needs no newlines between tokens.
                val reader = BufferedReader(InputStreamReader(content?.byteStream()))
                var read = reader.readLine()
                while (read != null) {
                    sb.append(read)
                    read = reader.readLine()
                }
                // Closing the reader closes the body stream, which releases the response on this
                // path. The catch branch closes the response itself.
                reader.close()
                val responseData = repository.json.decodeFromString<TikTokResponse>(sb.toString())
                if (continuation.isActive) {
                    val html = responseData.html
                    // A null or empty html is reported as null, the same result a failed request
                    // gives.
                    val result = if (html.isNullOrEmpty()) {
                        null
                    } else {
                        iframe.copy(embed = html)
                    }
                    continuation.resume(result)
                }
            } catch (e: Exception) {
                response.close()
                Logger.logException(e)
                if (continuation.isActive) continuation.resume(null)
            }
        }
    }
}
