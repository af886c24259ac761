package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Anything the tracker queues: an event, a screen view or user properties.
 */
interface AnalyticsEntity
