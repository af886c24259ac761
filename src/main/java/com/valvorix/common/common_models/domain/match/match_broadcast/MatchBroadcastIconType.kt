/*
 * Icons a broadcast message can carry, from goals and cards to EMPTY.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastIconType {
    GOAL,
    YELLOW_CARD,
    RED_CARD,
    YELLOW_RED_CARD,
    SUBSTITUTION,
    ATTENTION,
    EMPTY
}
