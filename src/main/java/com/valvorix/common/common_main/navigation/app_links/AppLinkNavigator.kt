package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent

/**
 * Opens the screen an intent's link or a url points at. A clean launch builds the back stack; a
 * live app opens the screen on top, or, for a main-tab link while the main screen is shown, hands
 * the tab to openMainTabsListenerWhenAppLive.
 */
interface AppLinkNavigator {
    fun handleIntent(
        intent: Intent?,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: DynamicLinksCallback,
        openMainTabsListenerWhenAppLive: (Screen) -> Unit
    ): Boolean

    fun handleUrl(
        url: String,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: DynamicLinksCallback,
        openMainTabsListenerWhenAppLive: (Screen) -> Unit,
    ): Boolean
}
