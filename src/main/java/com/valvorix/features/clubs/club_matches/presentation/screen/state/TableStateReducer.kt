/*
 * Applies table-screen user actions to ClubMatchesScreenState by returning modified copies instead
 * of changing the input. Most actions first change tableState (filters, current stage or selected
 * playoff round) and then call mapScreenItems on that updated copy, so renderItems match the new
 * selection; mapping the old state would render stale choices. The two season paths also pass the
 * new state through applyTeamSelection before mapping. toggleExpandedId and setCurrentStage change
 * only tableState and leave renderItems as they were.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageResolver

/**
 * tableUIMapper rebuilds the whole render list from a full screen state; teamTableStageFinder
 * looks up the bracket and the stage that belong to state.objectId.
 */
internal class TableStateReducer(
    private val tableUIMapper: ClubMatchesTableMapper,
    private val teamTableStageFinder: TableStageResolver,
) {

    fun updateTeams(
        state: ClubMatchesScreenState,
        model: List<TableItem>,
    ): ClubMatchesScreenState = state.copy(
        // Render items are passed through unchanged
        renderItems = state.renderItems.map { item -> item }
    )

    fun selectSide(
        state: ClubMatchesScreenState,
        side: TableSideUIModel,
    ): ClubMatchesScreenState {
        // Only the side filter changes; the stage, group and round selections are kept.
        val updatedState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(selectedSide = side),
            )
        )
        return updatedState.copy(
            renderItems = tableUIMapper.mapScreenItems(updatedState)
        )
    }

    fun selectStage(
        state: ClubMatchesScreenState,
        stage: TableNamedItem,
    ): ClubMatchesScreenState {
        val data = state.tableState.table
        // Returns the input unchanged when no table is loaded or no stage carries the tapped name,
        // so an unmatched name leaves the current selection in place.
        if (data.isEmpty()) return state
        val tableStage = data.find { it.name == stage.name } ?: return state
        val bracket = teamTableStageFinder.findBracketByTeamId(tableStage, state.objectId)
        // When the team has no bracket in this stage, the round id is set to an empty string
        // instead of carrying over the previous stage's round.
        val selectedRoundId = bracket?.roundId ?: ""
        val teamStage = teamTableStageFinder.findStageByTeamId(tableStage, state.objectId)
        // Picking a stage preselects the team's own group (null when not found) and clears the
        // side filter.
        val newState = state.copy(
            tableState = state.tableState.copy(
                currentStage = tableStage,
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedStage = stage.name,
                    selectedGroup = teamStage?.name,
                    selectedSide = null,
                ),
                playoffRoundsState = state.tableState.playoffRoundsState.copy(selectedRoundId = selectedRoundId),
            )
        )
        return newState.copy(
            renderItems = tableUIMapper.mapScreenItems(newState)
        )
    }

    fun selectGroup(
        state: ClubMatchesScreenState,
        group: TableTitleItem,
    ): ClubMatchesScreenState {
        val newState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(selectedGroup = group.title),
            )
        )
        return newState.copy(
            renderItems = tableUIMapper.mapScreenItems(newState)
        )
    }

    fun refreshTable(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(renderItems = tableUIMapper.mapScreenItems(state))

    /**
     * Steps back one entry in currentStage.playoffRounds. With rounds [A, B, C] and B selected,
     * the index is 1, so A is selected; with A selected the index is 0 and nothing changes.
     */
    fun selectPreviousRound(state: ClubMatchesScreenState): ClubMatchesScreenState {
        val selectedId = state.tableState.playoffRoundsState.selectedRoundId
        val rounds = state.tableState.currentStage?.playoffRounds
        // An unknown selected id or a missing current stage gives -1, which fails the guard below.
        val currentIndex = rounds?.indexOfFirst { it.roundId == selectedId } ?: -1
        return if (currentIndex > 0) {
            val prevId = rounds?.getOrNull(currentIndex - 1)?.roundId
            if (prevId != null) selectRound(state, prevId) else state
        } else {
            state
        }
    }

    fun selectNextRound(state: ClubMatchesScreenState): ClubMatchesScreenState {
        val selectedId = state.tableState.playoffRoundsState.selectedRoundId
        val rounds = state.tableState.currentStage?.playoffRounds
        val currentIndex = rounds?.indexOfFirst { it.roundId == selectedId } ?: -1
        // With no current stage the indices fall back to -1 and 0, so the guard fails and the
        // state is returned as is.
        val lastIndex = rounds?.lastIndex ?: 0
        // With rounds [A, B, C] and B selected, 1 < 2 selects C; with C selected, 2 < 2 fails and
        // nothing changes.
        return if (currentIndex >= 0 && currentIndex < lastIndex) {
            val nextId = rounds?.getOrNull(currentIndex + 1)?.roundId
            if (nextId != null) selectRound(state, nextId) else state
        } else {
            state
        }
    }

    fun toggleExpandedId(
        state: ClubMatchesScreenState,
        id: String,
        expanded: Boolean,
    ): ClubMatchesScreenState {
        val current = state.tableState.playoffRoundsState
        // Expanding an id that is already listed appends a second copy, and collapsing removes
        // every copy.
        val newIds = if (expanded) {
            current.expandedIds + id
        } else {
            current.expandedIds.filter { it != id }
        }
        // Only the expanded ids change here; renderItems are not rebuilt.
        return state.copy(
            tableState = state.tableState.copy(
                playoffRoundsState = current.copy(expandedIds = newIds)
            )
        )
    }

    fun selectSeason(
        state: ClubMatchesScreenState,
        data: List<TableStage>,
        selectedSeasonName: String,
    ): ClubMatchesScreenState {
        // The tournament is taken from the first entry stored for the season; it is null when the
        // map is unset, the season is absent or its list is empty.
        val tournamentName =
            state.tableState.teamSeasonsAndTournaments?.get(selectedSeasonName)?.firstOrNull()?.tournamentName
        val newState = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = TableFiltersState(
                    selectedSeasonName = selectedSeasonName,
                    selectedTournamentName = tournamentName,
                ),
            ),
        )
        // Team-based selection runs before mapping so that the rendered items reflect its result.
        val stateWithStage = teamTableStageFinder.applyTeamSelection(newState)
        return stateWithStage.copy(
            renderItems = tableUIMapper.mapScreenItems(stateWithStage)
        )
    }

    /**
     * Only stores the season-to-tournaments map used by selectSeason and selectSeasonAndStage; the
     * current stage and renderItems are left untouched.
     */
    fun setCurrentStage(state: ClubMatchesScreenState, data: TeamSeasonsAndTournaments): ClubMatchesScreenState = state.copy(
        tableState = state.tableState.copy(
            teamSeasonsAndTournaments = data.seasonsAndTournaments,
        ),
    )

    fun selectSeasonAndStage(
        state: ClubMatchesScreenState,
        data: List<TableStage>,
        season: SeasonOfTournamentShort?,
    ): ClubMatchesScreenState {
        // Searches the list for the already selected season for an entry whose tournament name
        // matches the one passed in; with no match, the tournament filter below becomes null.
        val currentSeason = state.tableState.teamSeasonsAndTournaments?.get(
            state.tableState.tableFiltersState.selectedSeasonName
        )?.find { it.tournamentName == season?.tournamentName }
        val newState = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = TableFiltersState(
                    selectedSeasonName = state.tableState.tableFiltersState.selectedSeasonName,
                    selectedTournamentName = currentSeason?.tournamentName,
                ),
            ),
        )
        val stateWithStage = teamTableStageFinder.applyTeamSelection(newState)
        return stateWithStage.copy(
            renderItems = tableUIMapper.mapScreenItems(stateWithStage)
        )
    }

    /**
     * Shared by both round-stepping methods, which pass only ids taken from the current stage's
     * rounds; it changes the selected round alone and then rebuilds the render list.
     */
    private fun selectRound(state: ClubMatchesScreenState, roundId: String): ClubMatchesScreenState {
        val newState = state.copy(
            tableState = state.tableState.copy(
                playoffRoundsState = state.tableState.playoffRoundsState.copy(selectedRoundId = roundId),
            )
        )
        return newState.copy(
            renderItems = tableUIMapper.mapScreenItems(newState)
        )
    }
}
