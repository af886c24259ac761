/*
 * The entry point callers use; AnalyticsAdapter repeats its first four calls for each tool.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * The app's single entry to analytics; every call reaches all configured tools.
 */
interface AnalyticsTracker {

    fun trackScreen(analyticsScreen: AnalyticsScreen)

    fun trackProperties(properties: AnalyticsProperties)

    fun trackUtmLink(link: String, utmParams: String)

    fun trackEvent(event: AnalyticsEvent)

    /**
     * Reports an event from plain strings, with the same four fields as AnalyticsEvent; label and
     * value default to null.
     */
    fun trackCommonEvent(
        category: String,
        name: String,
        label: String? = null,
        value: String? = null,
    )
}
