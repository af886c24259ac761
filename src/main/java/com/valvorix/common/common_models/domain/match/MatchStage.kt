/*
 * Match stages, declared from pre-match through extra time and penalties to full time, plus
 * UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match

enum class MatchStage {
    PRE_MATCH,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    PENALTY_SHOOTOUT,
    FULL_TIME,
    UNKNOWN
}
