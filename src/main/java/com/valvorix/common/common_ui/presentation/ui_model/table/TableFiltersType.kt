package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Filters of a tournament table.
 */
enum class TableFiltersType {
    BY_TOURNAMENT, BY_SEASON, BY_STAGE, BY_GROUP, BY_SIDE,
}
