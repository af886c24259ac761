/*
 * Turns JSON status strings from the editor page into WebEvent values, returning null for any
 * status that should raise no event.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control

import org.json.JSONObject

class WebStatusParser {

    fun parseWebPageStatus(jsonData: String): WebEvent? {
        val json = JSONObject(jsonData)
        val error = json.optJSONObject("error")
        val errorId = error?.optString("id")

        // A request still pending carries error id WAITING and yields no event, whatever its type.
        if (errorId == "WAITING") return null

        // optBoolean gives false when isOK is absent, so a missing flag reads as failure and
        // GET_POST then yields ShowLoadError.
        val isOk = json.optBoolean("isOK")
        val type = json.optString("type")

        return when (type) {
            "REMOVE_POST" -> if (isOk) WebEvent.OnPostRemoved else null
            "GET_POST" -> if (isOk) WebEvent.ShowWebPage else WebEvent.ShowLoadError
            else -> null
        }
    }

    fun parsePublishStatus(jsonData: String): WebEvent? {
        val json = JSONObject(jsonData)
        val isOk: Boolean = json.optBoolean("isOK")
        val postStatus = json.optString("postStatus")
        val articleId = json.optString("articleID")

        return if (isOk && postStatus == "PUBLISHED" && articleId.isNotBlank()) {
            WebEvent.PostPublished(postId = articleId)
        } else {
            null
        }
    }
}
