/*
 * Reports a click on the team screen's premium button as one common analytics event with fixed
 * category and action strings.
 */
package com.valvorix.features.clubs.club_app_team.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_app_team.domain.ClubAppTeamTracker

internal class ClubAppTeamTrackerImpl(
    private val analytics: AnalyticsTracker,
) : ClubAppTeamTracker {

    override fun trackPremiumClick() {
        analytics.trackCommonEvent("promo_header", "click_premium")
    }
}
