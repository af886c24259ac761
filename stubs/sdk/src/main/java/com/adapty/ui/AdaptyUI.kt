/*
 * Stand-in for the Adapty billing SDK (io.adapty:android-sdk, android-ui), which is not served: same
 * package and names, only the members the app calls. Nothing can be bought: the profile has no
 * access level (unpaid) unless a test sets one through AdaptyTestProfile.
 */
package com.adapty.ui

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {
    /** No paywall has a view to show. */
    @JvmStatic
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("No view configuration for ${paywall.placementId}")))
    }

    class LocalizedViewConfiguration internal constructor(val paywallId: String)

    sealed class Action {
        object Close : Action()

        class OpenUrl(val url: String) : Action()
    }
}
