package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Period a match widget's best players are picked over.
 */
enum class MatchBestPlayersStatsButtonType {
    SEASON, FIVE_MATCHES, TEN_MATCHES,
}
