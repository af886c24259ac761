/*
 * Pure state transitions for the club matches filters: each public method takes a
 * ClubMatchesScreenState and returns a copy with an updated TeamMatchesFiltersState. Season
 * changes go to filterStateSynchronizer. The reducer then recomputes availableModes from the
 * matches of the chosen team season and picks a mode from that list. A mode counts as available
 * when a match in the season ends in the future (calendar) or has started in the past (results),
 * and the table is added to every list. Mode picks must run after availableModes is updated,
 * because they read it.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.match.MatchItem
import com.valvorix.common.common_models.domain.match.TeamSeasonContainerModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * Keeps no screen state of its own; each method reads only the state passed in.
 */
internal class ClubMatchesFilterReducer(
    private val filterStateSynchronizer: ClubMatchesFiltersReducer,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: DateFormatter,
) {
    /**
     * Applies the filter, then recomputes availableModes from the updated state, so a season
     * chosen by applyFilter is used. The second run reads that new list: it keeps selectedMode if
     * the mode is listed, or else takes the first entry.
     */
    fun selectFilter(
        state: ClubMatchesScreenState,
        item: MatchesFilterItem,
    ): ClubMatchesScreenState =
        applyFilter(state = state, item = item)
            .run { copy(matchFiltersState = matchFiltersState.copy(availableModes = resolveTableMatches(matchFiltersState.filtersData, this))) }
            .run {
                // showSelectionModeSection is true only with two or more modes; since TABLE is
                // always appended, this means the season offers calendar or results.
                copy(
                    matchFiltersState =
                        matchFiltersState.copy(
                            selectedMode = resolveSelectedMode(matchFiltersState),
                            showSelectionModeSection = matchFiltersState.availableModes.size > 1,
                        ),
                )
            }

    /**
     * Recomputes only availableModes, for example after a match's time has passed; selectedMode is
     * left as is even if it is no longer listed.
     */
    fun refreshMatches(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(
            matchFiltersState = state.matchFiltersState.copy(availableModes = resolveTableMatches(state.matchFiltersState.filtersData, state)),
        )

    /**
     * Modes are computed with the selected season name of the incoming state, falling back to the
     * default or first season when that name is not among the new seasons; the selected mode then
     * follows requestedMode, not the previous selection.
     */
    fun applyFiltersData(
        state: ClubMatchesScreenState,
        filtersData: MatchFilterData,
    ): ClubMatchesScreenState =
        state
            .copy(
                matchFiltersState =
                    state.matchFiltersState.copy(
                        filtersData = filtersData,
                        availableModes = resolveTableMatches(filtersData, state),
                    ),
            ).run {
                copy(
                    matchFiltersState =
                        matchFiltersState.copy(
                            selectedMode = resolveRequestedMode(matchFiltersState),
                            showSelectionModeSection = matchFiltersState.availableModes.size > 1,
                        ),
                )
            }.run {
                // Finally selects the default season, else the first, else an empty name when
                // there are no seasons; this method does not recompute availableModes after that.
                filterStateSynchronizer.selectSeason(
                    this,
                    filtersData.teamSeasons.find { it.isDefault }?.name
                        ?: filtersData.teamSeasons.firstOrNull()?.name
                        ?: "",
                )
            }

    fun selectCategory(
        state: ClubMatchesScreenState,
        category: ButtonCategory,
    ): ClubMatchesScreenState {
        // Categories other than calendar, results and table return the state unchanged. Unlike
        // selectMode, requestedMode is kept, so a later applyFiltersData goes back to it.
        val mode =
            when (category) {
                ButtonCategory.CALENDAR -> ClubMatchesMode.CALENDAR
                ButtonCategory.RESULTS -> ClubMatchesMode.RESULTS
                ButtonCategory.TABLE -> ClubMatchesMode.TABLE
                else -> return state
            }
        return state.copy(
            matchFiltersState =
                state.matchFiltersState.copy(
                    tabMatchResultFilter = TabMatchResult.ALL,
                    selectedMode = mode,
                ),
        )
    }

    /**
     * Sets both requestedMode and selectedMode, so the choice survives new filter data when the
     * season offers it; the result tab is reset to ALL.
     */
    fun selectMode(
        state: ClubMatchesScreenState,
        mode: ClubMatchesMode,
    ): ClubMatchesScreenState =
        state.copy(
            matchFiltersState =
                state.matchFiltersState.copy(
                    tabMatchResultFilter = TabMatchResult.ALL,
                    requestedMode = mode,
                    selectedMode = mode,
                ),
        )

    private fun applyFilter(
        state: ClubMatchesScreenState,
        item: MatchesFilterItem,
    ): ClubMatchesScreenState =
        when (item.type) {
            // The item id is used as the season name; the result tab is reset before the
            // synchronizer picks the season.
            MatchesFilterType.BY_SEASON ->
                filterStateSynchronizer.selectSeason(
                    state =
                        state.copy(
                            matchFiltersState =
                                state.matchFiltersState.copy(tabMatchResultFilter = TabMatchResult.ALL),
                        ),
                    selectedSeasonName = item.id,
                )

            // selectCurrentSeason is called on the already updated state, so it sees the new
            // tournament id.
            MatchesFilterType.BY_TOURNAMENT ->
                state
                    .copy(
                        matchFiltersState =
                            state.matchFiltersState.copy(
                                selectedTournamentId = item.id,
                                tabMatchResultFilter = TabMatchResult.ALL,
                            ),
                    ).run { filterStateSynchronizer.selectCurrentSeason(this) }

            // valueOf throws IllegalArgumentException if the id is not the name of a
            // TabMatchResult constant.
            MatchesFilterType.BY_RESULT ->
                state.copy(
                    matchFiltersState =
                        state.matchFiltersState.copy(
                            tabMatchResultFilter = TabMatchResult.valueOf(item.id),
                        ),
                )

            else -> state
        }

    // Modes of the selected season, else of the default or first one; the table is always available.
    private fun resolveTableMatches(
        filtersData: MatchFilterData?,
        state: ClubMatchesScreenState,
    ): List<ClubMatchesMode> =
        (
            filtersData?.teamSeasons?.find { it.name == state.matchFiltersState.selectedTeamSeasonName }?.collectAvailableModes()
                ?: (
                    filtersData
                        ?.teamSeasons
                        ?.find { it.isDefault }
                        ?: filtersData?.teamSeasons
                            ?.firstOrNull()
                )?.collectAvailableModes()
                ?: emptyList()
        ) + ClubMatchesMode.TABLE

    /**
     * Merges the modes of every match in the season and drops duplicates. An empty season gives an
     * empty list, not null, so the default-season fallback in resolveTableMatches does not apply.
     * Example: one past and one future match give both modes, in match order.
     */
    private fun TeamSeasonContainerModel.collectAvailableModes(): List<ClubMatchesMode> =
        seasons
            .flatMap { it.resolveAvailableModes() }
            .distinct()

    /**
     * Example: availableModes [RESULTS, TABLE] and requested CALENDAR give RESULTS; an empty list
     * falls back to requestedMode itself.
     */
    private fun resolveRequestedMode(state: TeamMatchesFiltersState): ClubMatchesMode =
        if (state.availableModes.contains(state.requestedMode)) {
            state.requestedMode
        } else {
            state.availableModes.firstOrNull() ?: state.requestedMode
        }

    /**
     * Same rule applied to selectedMode: it is kept when it is listed or when the list is empty,
     * and otherwise replaced by the first entry.
     */
    private fun resolveSelectedMode(state: TeamMatchesFiltersState) =
        if (!state.availableModes.contains(state.selectedMode) &&
            state.availableModes.isNotEmpty()
        ) {
            state.availableModes.first()
        } else {
            state.selectedMode
        }

    /**
     * Uses the end time for CALENDAR and the start time for RESULTS. A match in progress (start
     * 10:00, end 12:00, now 11:00) yields both, CALENDAR first. A date that parses to null adds no
     * mode for its side.
     */
    private fun MatchItem.resolveAvailableModes(): List<ClubMatchesMode> =
        mutableListOf<ClubMatchesMode>().apply {
            val resultsTime = dateFormat.parseToMillis(startDate, "yyyy-MM-dd'T'HH:mm:ssX")
            val calendarTime = dateFormat.parseToMillis(endDate, "yyyy-MM-dd'T'HH:mm:ssX")
            if (calendarTime?.let { it > System.currentTimeMillis() } == true) {
                add(ClubMatchesMode.CALENDAR)
            }
            if (resultsTime?.let { it < System.currentTimeMillis() } == true) {
                add(ClubMatchesMode.RESULTS)
            }
        }
}
