package com.valvorix.features.clubs.club_matches.presentation.screen.state

/** How the match list is narrowed: by the team's season, or by a tournament of it. */
enum class TeamMatchesFilter {
    BY_SEASON,
    BY_TOURNAMENT,
}
