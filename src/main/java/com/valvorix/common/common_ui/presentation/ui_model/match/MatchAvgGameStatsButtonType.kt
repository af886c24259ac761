package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Period a match widget's average game stats are shown for.
 */
enum class MatchAvgGameStatsButtonType {
    SEASON, FIVE_MATCHES, TEN_MATCHES,
}
