package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * Reads the link out of an intent and lets the deep-link parsers turn it into an AppLink.
 */
class GeneralAppLinkParser(
    private val deepLinkHandler: DeepLinkHandler,
    appTypeHolder: AppTypeHolder,
) {

    /**
     * Null when the intent carries no link or no parser knows it.
     */
    fun parseAppLink(intent: Intent?): AppLink? {
        val uri = intent?.data ?: return null
        return parseUri(uri)
    }

    /**
     * A dynamic link carries its target in the "link" query parameter, beside its utm parameters:
     * https://<dynamic links host>/?link=<target>&utm_source=… The callback hears of every
     * dynamic link; onLink only of one whose target is a known link.
     */
    fun parseDynamicLink(
        intent: Intent?,
        activity: Activity,
        dynamicLinksCallback: DynamicLinksCallback,
        onLink: (AppLink) -> Unit,
    ) {
        val uri = intent?.data ?: return
        val target = uri.getQueryParameter("link")
        val utmParameters = Bundle().apply {
            uri.queryParameterNames.filter { it.startsWith("utm_") }.forEach { putString(it, uri.getQueryParameter(it)) }
        }
        dynamicLinksCallback.onDynamicLinkOpened(target, utmParameters)
        target?.let { parseUri(Uri.parse(it)) }?.let(onLink)
    }

    private fun parseUri(uri: Uri): AppLink? {
        val host = uri.host ?: return null
        return deepLinkHandler.handleLink(host, uri.pathSegments.filter { it.isNotEmpty() })
    }
}
