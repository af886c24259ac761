package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * User properties attached to the analytics profile.
 */
sealed class AnalyticsProperties : AnalyticsEntity

class UserHasPremiumProperty(val hasPremium: Boolean) : AnalyticsProperties()
