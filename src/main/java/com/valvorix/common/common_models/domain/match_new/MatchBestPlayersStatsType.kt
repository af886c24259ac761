/*
 * Stat kinds for a match's best players, from goals to clean sheets.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchBestPlayersStatsType {
    GOALS,
    GOAL_ASSIST,
    TOTAL_ATT_ASSIST,
    DUEL_WON,
    CLEAN_SHEET
}
