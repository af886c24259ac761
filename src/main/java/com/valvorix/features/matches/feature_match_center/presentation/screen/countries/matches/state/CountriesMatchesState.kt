package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state

import com.valvorix.core.core_network.models.match_center.MatchCenterDataByCountry

/**
 * One country's matches: its tournaments with their matches, plus the app bar's user data.
 */
data class CountriesMatchesState(
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val unreadDiscussions: Boolean = false,
    val userImage: String = "",
    val matchCenterScreenModel: MatchCenterDataByCountry? = null,
) {
    val isEmptyScreen: Boolean
        get() = matchCenterScreenModel?.tournamentsWithMatches.orEmpty().all { it.matches.isEmpty() }
}
