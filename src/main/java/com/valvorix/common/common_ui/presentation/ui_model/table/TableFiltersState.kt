/*
 * Records the current choice for each table filter.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Every field defaults to null, so a default instance means nothing is selected yet.
 */
data class TableFiltersState(
    val selectedSeason: String? = null,
    val selectedTournament: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedSide: TableSideUIModel? = null,
    val selectedRoundId: String? = null,
)
