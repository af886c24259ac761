/*
 * Each public call builds its target URLs from the context's package name; open starts a VIEW
 * intent for the first URL and, only if no activity can handle it, for the fallback.
 */
package com.valvorix.common.common_utils.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's pages in Google Play: the Play app when it is installed, else the web store.
 */
object GooglePlayUtil {

    fun openAppPage(context: Context) = openInGooglePlay(context)

    fun openInGooglePlay(context: Context) {
        val packageName = context.packageName
        open(context, "market://details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")
    }

    fun openSubscriptionSettings(context: Context) {
        val url = "https://play.google.com/store/account/subscriptions?package=${context.packageName}"
        open(context, url, url)
    }

    private fun open(context: Context, url: String, fallbackUrl: String) {
        try {
            context.startActivity(viewIntent(url))
        } catch (e: ActivityNotFoundException) {
            // A failure of this fallback start is not caught and reaches the caller.
            context.startActivity(viewIntent(fallbackUrl))
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity, such as the
     * application context.
     */
    private fun viewIntent(url: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
