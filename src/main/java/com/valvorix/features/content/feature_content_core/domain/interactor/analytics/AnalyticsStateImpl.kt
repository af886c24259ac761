/*
 * Keeps the latest pair of filled flags; the tracker is stored but never used here.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

class AnalyticsStateImpl(
    private val analytics: AnalyticsTracker
) : AnalyticsInteractor {
    private var state: Pair<Boolean, Boolean> = false to false

    override fun updateState(isFilled: Boolean, wasFilled: Boolean) {
        // The pair holds wasFilled first and isFilled second, the reverse of the parameter order.
        state = wasFilled to isFilled
    }
}
