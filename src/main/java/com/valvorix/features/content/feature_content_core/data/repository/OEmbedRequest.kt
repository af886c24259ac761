package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks Facebook's Graph oEmbed endpoint [endpoint] for the markup of [url], with the host app's
 * two texts as the access token. Blocks the calling thread; any failure gives null.
 */
internal fun Json.loadGraphOEmbedHtml(endpoint: String, url: String, dataProvider: FacebookDataProvider): String? = try {
    val token = "${dataProvider.getTitle()}|${dataProvider.getDescription()}"
    val request = Request.Builder().url("https://graph.facebook.com/$endpoint?url=${URLEncoder.encode(url, "UTF-8")}&access_token=$token").build()
    OkHttpClient().newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            null
        } else {
            parseToJsonElement(response.body?.string().orEmpty()).jsonObject["html"]?.jsonPrimitive?.contentOrNull
        }
    }
} catch (e: Exception) {
    Logger.logException(e)
    null
}
