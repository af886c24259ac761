package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A structured event: category and name are required, label and value optional.
 */
abstract class AnalyticsEvent(
    val category: String,
    val name: String,
    val label: String? = null,
    val value: String? = null,
) : AnalyticsEntity
