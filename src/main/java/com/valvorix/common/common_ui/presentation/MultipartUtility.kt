/*
 * Uploads an image file as a multipart form POST with OkHttp and turns the callback into a
 * suspending call. uploadImageWithRetry repeats uploadImage, which builds a one-off client and
 * request and gives the continuation to UploadCallback. The callback resumes it with a derived
 * image address or an exception and shuts that client down.
 */
package com.valvorix.common.common_ui.presentation

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class MultipartUtility {

    companion object

    /**
     * Picks the content type from the extension, ignoring case; any other extension or no dot
     * gives null, and the part then has no content type.
     */
    private fun guessMediaType(filePath: String): MediaType? {
        return when (filePath.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> "image/jpeg".toMediaType()
            "png" -> "image/png".toMediaType()
            else -> null
        }
    }

    private suspend fun uploadImage(url: String, filePath: String): String = suspendCancellableCoroutine { cont ->
        if (url.isEmpty()) cont.resumeWithException(Exception("Image upload empty url"))
        else {
            // Each upload uses its own client. Its dispatcher is shut down once a response arrives,
            // the call fails, or the coroutine is cancelled.
            val client = OkHttpClient()

            val requestBody = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                // The part is named uploadfile and carries the full path as its file name.
                addFormDataPart(
                    name = "uploadfile",
                    filename = filePath,
                    body = File(filePath).asRequestBody(guessMediaType(filePath))
                )
            }.build()
            val request = Request.Builder().url(url).post(requestBody).build()

            client.newCall(request).enqueue(UploadCallback(cont, url, client))

            cont.invokeOnCancellation {
                client.dispatcher.executorService.shutdown()
            }
        }
    }

    /**
     * Makes up to retries attempts, waiting one second after every failure, the last included;
     * with retries of zero or less it throws at once without trying. Failure causes are not passed
     * on.
     */
    suspend fun uploadImageWithRetry(url: String, filePath: String, retries: Int = 4): String {
        for (i in 1..retries) {
            try {
                return uploadImage(url, filePath)
            } catch (e: Exception) {
                delay(1.seconds)
            }
        }
        throw Exception("Failed to upload image after $retries attempts.")
    }

    private class UploadCallback(
        private val cont: CancellableContinuation<String>,
        private val url: String,
        private val client: OkHttpClient
    ) : Callback {

        /**
         * The IOException's details are dropped; the client's threads are stopped and its pooled
         * connections closed.
         */
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(Exception("Image upload failed"))
            client.dispatcher.executorService.shutdown()
            client.connectionPool.evictAll()
        }

        /**
         * replace changes every occurrence of upload, so a path a/upload/b resumes with a/image/b.
         */
        override fun onResponse(call: Call, response: Response) {
            try {
                if (!response.isSuccessful) cont.resumeWithException(Exception("Image upload response not successful"))
                // The image address is derived from the upload address
                else cont.resume(url.replace("upload", "image"))
            } catch (e: Exception) {
                cont.resumeWithException(Exception("Image upload response failed ${e.message}"))
            } finally {
                // Runs on both outcomes, so the dispatcher stops and the response is released.
                client.dispatcher.executorService.shutdown()
                response.close()
            }
        }
    }
}
