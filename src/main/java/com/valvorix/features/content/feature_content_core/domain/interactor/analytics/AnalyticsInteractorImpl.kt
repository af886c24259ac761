/*
 * Turns match and player interactions into analytics events, forwarding each to the
 * AnalyticsTracker as soon as its method is called. Every method except the viewport one sends an
 * event on each call. The viewport method checks a set of already-seen match IDs, so each match's
 * viewport event goes out at most once for the lifetime of this instance.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.model.analytics.MatchViewportEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToBroadcastClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToMatchClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToPlayerClickEvent
import com.valvorix.features.content.feature_content_core.domain.model.analytics.ToStatClickEvent

class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker
) : AnalyticsEventInteractor {
    // Matches whose viewport event has already been sent
    private val matchIds = mutableSetOf<String>()
    override fun trackMatchOpened(matchId: String) {
        analytics.trackEvent(ToBroadcastClickEvent(matchId = matchId))
    }

    override fun trackMatchClosed(matchId: String) {
        analytics.trackEvent(ToMatchClickEvent(matchId = matchId))
    }

    override fun trackMatchViewed(matchId: String) {
        // Check then add: if "42" is viewed twice, the first call sends one MatchViewportEvent and
        // the second sends nothing.
        if (matchId !in matchIds) {
            matchIds += matchId
            analytics.trackEvent(MatchViewportEvent(matchId = matchId))
        }
    }

    override fun trackPlayerSelected(matchId: String, playerId: String) {
        analytics.trackEvent(
            ToPlayerClickEvent(
                matchId = matchId,
                playerId = playerId
            )
        )
    }

    override fun trackMatchShared(matchId: String) {
        analytics.trackEvent(ToStatClickEvent(matchId = matchId))
    }
}
