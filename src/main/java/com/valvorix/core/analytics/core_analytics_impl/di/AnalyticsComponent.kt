package com.valvorix.core.analytics.core_analytics_impl.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * What the analytics component hands to the rest of the app.
 */
interface AnalyticsComponent {
    fun getAnalyticsTracker(): AnalyticsTracker
}
