/*
 * Turns club matches screen actions into calls on an injected AnalyticsTracker. Ad events carry
 * the ad unit id. The premium click is sent as a common event with a fixed category and name.
 * Screen views are sent only for team and tournament tags.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamCalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentCalendarAnalyticsParam

class ClubMatchesAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : ClubMatchesAnalytics {
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId))
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId = adUnitId))
    }

    /**
     * Sends no parameters beyond the fixed category and name.
     */
    override fun trackPremiumClick() {
        analytics.trackCommonEvent(
            category = "promo_header",
            name = "click_premium",
        )
    }

    @Suppress("NestedBlockDepth")
    override fun trackTagCalendarScreen(tagId: String, tagCategory: TagCategory) {
        // Both supported categories wrap the tag id in CalendarAnalyticsParam. For example, a
        // FOOTBALL_TEAM tag yields TagTeamCalendarScreenAnalytics around a
        // TeamCalendarAnalyticsParam, while any other category gives null.
        val screen = when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> TagTeamCalendarScreenAnalytics(
                TeamCalendarAnalyticsParam(calendarAnalyticsParam = CalendarAnalyticsParam(tagId))
            )

            TagCategory.FOOTBALL_TOURNAMENT -> TagTournamentCalendarScreenAnalytics(
                TournamentCalendarAnalyticsParam(
                    calendarAnalyticsParam = CalendarAnalyticsParam(
                        tagId
                    )
                )
            )

            else -> null
        }
        // A null screen means the category is unsupported, and then no screen event is sent at
        // all.
        screen?.let {
            analytics.trackScreen(
                analyticsScreen = screen
            )
        }
    }
}
