/*
 * Holds one player's ids, names from two sources and an icon. Unlike the other event types it does
 * not implement MatchEvent, so it cannot go in a List<MatchEvent>.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class PlayerChangeEvent(
    val id: String,
    val tagId: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val playerIcon: String
) {
    override fun toString(): String {
        return "MatchEventPlayerChangeModel(id=$id, tagId=$tagId, nameFromStat=$nameFromStat, nameFromTag=$nameFromTag, " +
                "playerIcon=$playerIcon)"
    }

}
