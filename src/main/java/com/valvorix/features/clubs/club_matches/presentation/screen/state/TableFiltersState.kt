/*
 * Holds the table screen's current filter choices, each null until chosen; TableStateReducer
 * copies or replaces it when the season, stage, group or side changes.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel

internal data class TableFiltersState(
    val selectedSeasonName: String? = null,
    val selectedTournamentName: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedSide: TableSideUIModel? = null,
)
