/*
 * Opens the URL in an app other than this one. It asks the package manager for every activity that
 * can view the URL, takes the first one whose package differs from this app, and pins the view
 * intent to that package.
 */
package com.valvorix.common.common_main.navigation.app_screens

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen

class ExternalBrowserScreen(val url: String) : ActivityScreen {

    // First app other than this one that can open the url
    private fun findExternalBrowserPackage(context: Context, url: String): String? {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resolvedBrowsersList = context.packageManager.queryIntentActivities(
            browserIntent,
            PackageManager.MATCH_ALL
        ).map { it.activityInfo.packageName }

        return resolvedBrowsersList.firstOrNull { it != context.packageName }
    }

    override fun createIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // NEW_TASK lets the intent be started from a Context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val browserPackage = findExternalBrowserPackage(context, url)
            // When the query finds no other package, the intent is pinned to the fixed package
            // name instead.
            `package` = browserPackage ?: "com.android.chrome"
        }
}
