package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A screen view. Subtypes are serialized as JSON for Snowplow, so their property names make up the
 * reported path (for example {"tag":{"team":{"schedule":id}}}).
 */
sealed class AnalyticsScreen : AnalyticsEntity
