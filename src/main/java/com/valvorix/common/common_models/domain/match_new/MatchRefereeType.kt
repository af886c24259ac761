/*
 * Referee roles in a match, from main and assistants to VAR, plus UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchRefereeType {
    MAIN,
    FIRST_ASSISTANT,
    SECOND_ASSISTANT,
    FOURTH,
    VAR,
    VAR_ASSISTANT,
    UNKNOWN
}
