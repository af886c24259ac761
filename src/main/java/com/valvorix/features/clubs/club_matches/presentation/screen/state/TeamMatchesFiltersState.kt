/*
 * Immutable filter state for the club matches screen, replaced through copy on each change.
 * requestedMode has no default, so every construction must supply it; selectedMode may differ from
 * it when the requested mode is not among availableModes.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

data class TeamMatchesFiltersState(
    val selectedTournamentId: String = "",
    val selectedTeamSeasonName: String = "",
    val matchesFilter: TeamMatchesFilter = TeamMatchesFilter.BY_SEASON,
    val tabMatchResultFilter: TabMatchResult = TabMatchResult.ALL,
    val requestedMode: ClubMatchesMode,
    val selectedMode: ClubMatchesMode = ClubMatchesMode.RESULTS,
    val showSelectionModeSection: Boolean = false,
    val availableModes: List<ClubMatchesMode> = emptyList(),
    val filtersData: MatchFilterData? = null,
)
