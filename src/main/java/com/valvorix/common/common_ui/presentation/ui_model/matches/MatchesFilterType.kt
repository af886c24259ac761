package com.valvorix.common.common_ui.presentation.ui_model.matches

/**
 * Filters of a team's matches list.
 */
enum class MatchesFilterType {
    BY_TOURNAMENT, BY_SEASON, BY_RESULT,
}
