/*
 * Translates tournament-screen actions into calls on the shared AnalyticsTracker. Tournament
 * clicks and group selections become events, opened groups and the tournaments list become screen
 * views, and the premium click becomes a common event built from two fixed strings. Each method
 * makes at most one tracker call and keeps no state between calls.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToSelectedTournamentsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToTournamentAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentsScreenAnalytics
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

internal class TournamentsAnalyticsTrackerImpl(private val analytics: AnalyticsTracker) : TournamentsAnalyticsTracker {

    /**
     * The tournament id is forwarded as the event id without any checks.
     */
    override fun trackTournamentClick(tournamentId: String) {
        analytics.trackEvent(GoToTournamentAnalyticsEvent(id = tournamentId))
    }

    /**
     * Picks the screen analytics model by group type; only the country group records the group id,
     * while the international and national-team groups report just the sport id.
     */
    override fun trackGroupOpened(sportId: String, groupType: TournamentGroupType, groupId: String) {
        when (groupType) {
            TournamentGroupType.BY_COUNTRY -> {
                analytics.trackScreen(
                    CountryTournamentsScreenAnalytics(
                        param = CountryTournamentsAnalyticsParam(
                            countryId = groupId,
                            sportId = sportId
                        )
                    )
                )
            }

            TournamentGroupType.BY_CLUB_INTERNATIONAL -> {
                analytics.trackScreen(
                    InternationalTournamentsScreenAnalytics(
                        param = InternationalTournamentsAnalyticsParam(
                            sportId = sportId
                        )
                    )
                )
            }

            TournamentGroupType.BY_NATIONAL_TEAM -> {
                analytics.trackScreen(
                    NationalTeamTournamentsScreenAnalytics(
                        param = NationalTeamTournamentsAnalyticsParam(
                            sportId = sportId
                        )
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * No screen or sport context is sent, only the fixed category and action strings.
     */
    override fun trackPremiumClick() {
        analytics.trackCommonEvent("promo_header", "click_premium")
    }

    override fun trackTournamentsScreen(sportId: String) {
        analytics.trackScreen(
            TournamentsScreenAnalytics(
                sportId = sportId
            )
        )
    }

    /**
     * The when is used as a value, so it must cover every TournamentGroupType, and adding a group
     * type without a key here stops compilation. Example: BY_CLUB_INTERNATIONAL sends "clubs".
     */
    override fun trackSelectedTournamentsGroup(groupType: TournamentGroupType) {
        when (groupType) {
            TournamentGroupType.BY_COUNTRY -> "countries"
            TournamentGroupType.BY_CLUB_INTERNATIONAL -> "clubs"
            TournamentGroupType.BY_NATIONAL_TEAM -> "national"
        }.let { key ->
            analytics.trackEvent(GoToSelectedTournamentsAnalyticsEvent(param = key))
        }
    }
}
