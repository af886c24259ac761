/*
 * Whether a match poll has not started, is available, or is closed.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchPollStatus {
    NOT_STARTED,
    AVAILABLE,
    CLOSED
}
