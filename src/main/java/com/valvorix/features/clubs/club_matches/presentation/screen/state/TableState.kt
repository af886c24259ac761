/*
 * Groups the table screen's data with its selections: the loaded stages in table, the stage
 * currently shown in currentStage, and per-season tournament lists keyed by season name. It also
 * holds the nested filter and playoff-round states. Nullable fields default to null before they
 * are set.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.common.common_models.domain.table.TableStage

internal data class TableState(
    val currentStage: TableStage? = null,
    val tournamentSeasons: List<SeasonOfTournamentShort>? = null,
    val teamSeasonsAndTournaments: Map<String, List<SeasonOfTournamentShort>>? = null,
    val table: List<TableStage> = emptyList(),
    val tableFiltersState: TableFiltersState = TableFiltersState(),
    val playoffRoundsState: PlayoffRoundsState = PlayoffRoundsState(),
)
