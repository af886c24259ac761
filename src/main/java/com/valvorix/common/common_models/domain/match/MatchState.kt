/*
 * Match states: not started, live, ended, postponed, delayed, canceled, abandoned, unknown.
 */
package com.valvorix.common.common_models.domain.match

enum class MatchState {
    MATCH_NOT_STARTED,
    MATCH_LIVE,
    MATCH_ENDED,
    MATCH_POSTPONED,
    MATCH_DELAYED,
    MATCH_CANCELED,
    MATCH_ABANDONED,
    UNKNOWN
}
