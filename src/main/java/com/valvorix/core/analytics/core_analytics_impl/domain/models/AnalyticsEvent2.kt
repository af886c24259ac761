package com.valvorix.core.analytics.core_analytics_impl.domain.models

/**
 * A screen view flattened for the tools that take plain parameters (Firebase, Amplitude).
 */
data class AnalyticsEvent2(
    val screenClass: String,
    val screenName: String? = null,
    val contentId: String? = null,
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
)
