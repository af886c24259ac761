package com.valvorix.common.common_models.domain.match.match_events

/**
 * An event of a match (goal, card, substitution…); player is the id of the player it concerns.
 */
interface MatchEvent {
    val id: String
    val player: String
    val playerName: String
        get() = player

    /**
     * The events shown among a match's main events.
     */
    interface Main : MatchEvent
}
