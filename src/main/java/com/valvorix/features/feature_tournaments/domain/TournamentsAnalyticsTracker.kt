/*
 * Analytics calls for the tournaments screens, keyed by tournament, sport and group ids and by
 * TournamentGroupType. None of them returns a value.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

interface TournamentsAnalyticsTracker {
    fun trackTournamentClick(tournamentId: String)
    fun trackGroupOpened(sportId: String, groupType: TournamentGroupType, groupId: String)
    fun trackPremiumClick()
    fun trackTournamentsScreen(sportId: String)
    fun trackSelectedTournamentsGroup(groupType: TournamentGroupType)
}
