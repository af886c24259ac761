/*
 * Fetches Twitter's oEmbed HTML for a status id and wraps it in a TwitterModel keyed by that id.
 * getEmbed builds the request URL, and requestOEmbed suspends the caller and enqueues an OkHttp
 * call on a new client. TwitterCallback resumes the coroutine from OkHttp's thread. Network
 * errors, non-2xx statuses and read or decode errors are logged and produce null.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import android.content.res.Resources
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.TwitterModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.data.model.TwitterResponse
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TwitterRepositoryImpl(private val json: Json) : TwitterRepository {

    /**
     * maxwidth is the display width in pixels from the system resources. For example, a
     * 1080-pixel-wide screen gives &maxwidth=1080. The id goes into the status path as given,
     * without URL encoding.
     */
    override suspend fun getEmbed(id: String): TwitterModel? {
        val url = "https://publish.twitter.com/oembed?url=https://twitter.com/twitter/status/${id}" +
            "&maxwidth=${Resources.getSystem().displayMetrics.widthPixels}&lang=en&align=center"
        return requestOEmbed(url, id)
    }

    /**
     * The caller stays suspended until TwitterCallback resumes it, and the call itself runs on the
     * client's dispatcher threads.
     */
    private suspend fun requestOEmbed(url: String, id: String): TwitterModel? = suspendCancellableCoroutine { continuation ->
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(TwitterCallback(client, continuation, this, id))
    }

    private class TwitterCallback(
        private val client: OkHttpClient,
        private val continuation: CancellableContinuation<TwitterModel?>,
        private val repository: TwitterRepositoryImpl,
        private val id: String,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Each request gets its own client, so its threads are released once the call ends
            client.dispatcher.executorService.shutdown()
            Logger.logException(e)
            // Resuming is skipped when the waiting coroutine is no longer active, for example
            // after it was cancelled.
            if (continuation.isActive) continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            client.dispatcher.executorService.shutdown()
            // A non-2xx status gives null without reading the body, which is only closed.
            if (!response.isSuccessful) {
                Logger.logWarning("TwitterResponse not successful")
                response.close()
                if (continuation.isActive) continuation.resume(null)
                return
            }
            try {
                val content = response.body
                val sb = StringBuffer()
                // Lines are appended without their line breaks, and the joined text still parses
                // as the same JSON.
                val reader = BufferedReader(InputStreamReader(content?.byteStream()))
                var read = reader.readLine()
                while (read != null) {
                    sb.append(read)
                    read = reader.readLine()
                }
                // Closing the reader also closes the response body on the success path.
                reader.close()
                val responseData = repository.json.decodeFromString<TwitterResponse>(sb.toString())
                // There is no empty-html check here: whatever html the response decodes to goes
                // straight into embed.
                if (continuation.isActive) continuation.resume(TwitterModel(twitId = id, embed = responseData.html))
            } catch (e: Exception) {
                response.close()
                Logger.logException(e)
                if (continuation.isActive) continuation.resume(null)
            }
        }
    }
}
