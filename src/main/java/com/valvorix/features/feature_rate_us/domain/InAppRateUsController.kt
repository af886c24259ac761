package com.valvorix.features.feature_rate_us.domain

import android.app.Activity

/**
 * Shows the store's in-app review over the given activity.
 */
interface InAppRateUsController {
    fun show(activity: Activity)
}
