/*
 * Analytics hook for the Team tab's premium button, called before navigating.
 */
package com.valvorix.features.clubs.club_app_team.domain

interface ClubAppTeamTracker {
    fun trackPremiumClick()
}
