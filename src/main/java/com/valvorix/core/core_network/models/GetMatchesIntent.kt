package com.valvorix.core.core_network.models

/**
 * What a request for a list of matches asks for.
 */
object GetMatchesIntent {
    /**
     * Matches still to come, or matches already played.
     */
    enum class MatchStatus { FUTURE, PAST }
}
