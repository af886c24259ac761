/*
 * Three argument-less events; the rate-us component builds this from host analytics.
 */
package com.valvorix.features.feature_rate_us.domain

interface RateUsAnalyticsTracker {
    fun trackPositive()
    fun trackNegative()
    fun trackClose()
}
