package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Period a match widget's summary stats are shown for.
 */
enum class MatchSummaryStatsButtonType {
    SEASON, FIVE_MATCHES, TEN_MATCHES,
}
