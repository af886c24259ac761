/*
 * States of a match broadcast: not started, live, ended, or unknown.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastStatus {
    NOT_STARTED,
    LIVE,
    ENDED,
    UNKNOWN
}
