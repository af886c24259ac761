/*
 * Reports thread analytics through the injected AnalyticsTracker: one screen view for a thread
 * comment and one event for content opened from a thread, with no state and no call order.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenContentFromThreadEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ThreadCommentAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadScreenAnalytics

class ThreadAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {
    override fun showThreadCommentScreen(commentId: String) {
        // commentId is nested two levels deep, inside ThreadCommentAnalyticsParam and then
        // UserThreadAnalyticsParam, before it reaches the screen model.
        analytics.trackScreen(UserThreadScreenAnalytics(
            analyticsParameter = UserThreadAnalyticsParam(
                ThreadCommentAnalyticsParam(
                    commentId,
                ),
            ),
        ))
    }

    override fun openContentFromThread(id: String) {
        analytics.trackEvent(OpenContentFromThreadEvent(id))
    }
}
