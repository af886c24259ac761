/*
 * Turns the club matches screen state into a filter panel model with season, tournament and result
 * selectors. buildFilterPanel is the only public entry and yields null until filter data is
 * loaded. The season and tournament builders resolve the chosen season the same way, so
 * tournaments shown always belong to the season in the season title. Any builder may return null,
 * and listOfNotNull drops it, so the panel holds zero to three selectors in the order season,
 * tournament, result.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TabMatchResult
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState

internal class ClubMatchesFilterMapper(
    private val resourceManager: ResourceManager,
) {

    private fun buildResultFilter(state: TeamMatchesFiltersState): MatchesFilterSelectorUIModel? {
        // In CALENDAR mode the result selector is left out, so the panel then offers at most
        // season and tournament.
        if (state.selectedMode == ClubMatchesMode.CALENDAR) return null
        // The title follows the current result while the options stay fixed in the order ALL, WIN,
        // LOST, DRAW, each id matching its TabMatchResult constant name.
        val currentTitle = this.resultTitle(state.tabMatchResultFilter)
        val items = listOf(
            MatchesFilterItem(
                id = "ALL",
                text = this.resultTitle(TabMatchResult.ALL),
                type = MatchesFilterType.BY_RESULT,
            ),
            MatchesFilterItem(
                id = "WIN",
                text = this.resultTitle(TabMatchResult.WIN),
                type = MatchesFilterType.BY_RESULT,
            ),
            MatchesFilterItem(
                id = "LOST",
                text = this.resultTitle(TabMatchResult.LOST),
                type = MatchesFilterType.BY_RESULT,
            ),
            MatchesFilterItem(
                id = "DRAW",
                text = this.resultTitle(TabMatchResult.DRAW),
                type = MatchesFilterType.BY_RESULT,
            ),
        )
        return MatchesFilterSelectorUIModel(
            title = currentTitle,
            availableFilters = items,
        )
    }

    private fun buildSeasonFilter(
        state: TeamMatchesFiltersState,
        data: MatchFilterData,
    ): MatchesFilterSelectorUIModel? {
        // With no seasons there is nothing to choose, so no season selector is built.
        if (data.teamSeasons.isEmpty()) return null
        // When no season has the selected name, the first season is used, so the title is never
        // blank while seasons exist.
        val current = data.teamSeasons.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: data.teamSeasons.firstOrNull()
        val currentTitle = current?.name.orEmpty()
        val items = data.teamSeasons.map { season ->
            MatchesFilterItem(
                id = season.name,
                text = season.name,
                type = MatchesFilterType.BY_SEASON,
            )
        }
        return MatchesFilterSelectorUIModel(
            title = currentTitle,
            availableFilters = items,
        )
    }

    private fun buildTournamentFilter(
        state: TeamMatchesFiltersState,
        data: MatchFilterData,
    ): MatchesFilterSelectorUIModel? {
        // Same season resolution as buildSeasonFilter; change both together or the tournament list
        // will drift from the season shown in the title.
        val currentSeason = data.teamSeasons.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: data.teamSeasons.firstOrNull()
        // Collects the tournamentId of each entry in the resolved season; with no seasons at all
        // the list is empty and the selector is dropped below.
        val filteredTournamentIds = currentSeason?.seasons?.map { it.tournamentId } ?: emptyList()

        // Example: a season listing tournament ids t1 and t2, against tournaments t1 and t3, keeps
        // only t1.
        val filteredTournaments = data.tournaments.filter { filteredTournamentIds.contains(it.id) }

        if (filteredTournaments.isEmpty()) return null

        // A selectedTournamentId outside the filtered list leaves this null, and the title then
        // falls back to the R.string.x label.
        val currentTournament = filteredTournaments
            .firstOrNull { it.id == state.selectedTournamentId }

        // This entry is placed ahead of the season's tournaments, so the option list always starts
        // with the R.string.x label.
        val defaultItem = MatchesFilterItem(
            id = "",
            text = this.resourceManager.getString(R.string.x),
            type = MatchesFilterType.BY_TOURNAMENT,
        )

        val items = filteredTournaments.map { tournament ->
            MatchesFilterItem(
                id = tournament.id,
                text = tournament.name,
                type = MatchesFilterType.BY_TOURNAMENT,
            )
        }

        return MatchesFilterSelectorUIModel(
            title = currentTournament?.name
                ?: this.resourceManager.getString(R.string.x),
            availableFilters = listOf(defaultItem) + items,
        )
    }

    /**
     * The when is exhaustive over TabMatchResult, so adding a constant forces a new label branch
     * here.
     */
    private fun resultTitle(result: TabMatchResult): String {
        return when (result) {
            TabMatchResult.WIN -> this.resourceManager.getString(R.string.Ab)
            TabMatchResult.DRAW -> this.resourceManager.getString(R.string.o2)
            TabMatchResult.LOST -> this.resourceManager.getString(R.string.X4)
            TabMatchResult.ALL -> this.resourceManager.getString(R.string.v)
        }
    }

    fun buildFilterPanel(state: ClubMatchesScreenState): MatchesSelectorUIModel? {
        // Without loaded filtersData no panel is built, not even the result selector, which does
        // not itself need the data.
        val filtersData = state.matchFiltersState.filtersData ?: return null
        // The builder order below fixes the order of selectors in the panel.
        return MatchesSelectorUIModel(
            id = "team_filter_panel_item_id",
            selectorItems = listOfNotNull(
                this.buildSeasonFilter(state.matchFiltersState, filtersData),
                this.buildTournamentFilter(state.matchFiltersState, filtersData),
                this.buildResultFilter(state.matchFiltersState),
            ),
        )
    }

}
