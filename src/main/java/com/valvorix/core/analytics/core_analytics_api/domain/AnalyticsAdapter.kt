/*
 * Mirrors the tracker's calls except trackCommonEvent, so a tracker can pass each screen, property
 * set, UTM link and event on to every adapter.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * One analytics tool (Snowplow, Firebase, Amplitude) behind the tracker.
 */
interface AnalyticsAdapter {

    fun trackScreen(analyticsScreen: AnalyticsScreen)

    fun trackProperties(properties: AnalyticsProperties)

    fun trackUtmLink(link: String, utmParams: String)

    fun trackEvent(analyticsEvent: AnalyticsEvent)
}
