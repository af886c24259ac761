package com.valvorix.core.core_ads.presentation.control

import android.app.Activity

/**
 * The GDPR consent request; onAnyResult runs once, whatever the outcome.
 */
interface AdsCacheControl {
    fun requestConsent(activity: Activity, onAnyResult: () -> Unit)
}
