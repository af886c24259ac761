/*
 * A MatchEvent that holds only an id and a time string.
 */
package com.valvorix.common.common_models.domain.match.match_events

data class MatchFinishedEvent(
    override val id: String,
    val time: String
) : MatchEvent {
    override fun toString(): String {
        return "MatchFinishedEvent(id=$id, time=$time)"
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    override val player: String = ""
}
