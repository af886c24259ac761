/*
 * Holds one season's key numbers for a player; the position and every count may be null.
 */
package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class PlayerKeyStatisticModel(
    val seasonName: String,
    val playersPosition: PlayersPosition?,
    val matchesPlayed: Int?,
    val goalsScored: Int?,
    val assists: Int?,
    val cleanSheet: Int?,
    val saves: Int?,
    val goalsConceded: Int?,
)
