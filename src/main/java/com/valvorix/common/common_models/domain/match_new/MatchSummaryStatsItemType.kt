/*
 * Summary stat kinds: match count, results, goals, clean sheets, and totals over or under 2.5.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchSummaryStatsItemType {
    MATCHES,
    WINS,
    DRAWS,
    LOSSES,
    GOALS,
    GOALS_CONCEDED,
    CLEAN_SHEET,
    BOTH_SCORED,
    TOTAL_MORE_TWO_AND_HALF,
    TOTAL_LESS_TWO_AND_HALF
}
