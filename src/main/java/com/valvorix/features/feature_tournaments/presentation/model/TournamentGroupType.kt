package com.valvorix.features.feature_tournaments.presentation.model

/** A group of tournaments: one country's, international club or national team tournaments. */
enum class TournamentGroupType {
    BY_COUNTRY,
    BY_CLUB_INTERNATIONAL,
    BY_NATIONAL_TEAM,
}
