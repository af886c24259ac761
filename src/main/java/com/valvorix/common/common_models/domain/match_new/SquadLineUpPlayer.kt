/*
 * Describes one squad player: ids, image, two name forms, nationalities and position. It also
 * carries optional match details such as starting status, substitutions, stats, pitch coordinates,
 * injury and captaincy.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCoordinates
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * Parameters with defaults come before the required playersPosition and dateOfBirth. Any call that
 * skips a default must therefore use named arguments.
 */
data class SquadLineUpPlayer(
    val id: String,
    val tagId: String,
    val image: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val nationalities: List<PlayerNationality>,
    val playerNumber: String? = null,
    val playersPosition: PlayersPosition?,
    val isStartingLineUp: Boolean? = null,
    val substitutionPlayerOut: List<SubstitutionPersonData>? = null,
    val matchStats: List<MatchStatModel>? = null,
    val playerCoordinates: PlayerCoordinates? = null,
    val dateOfBirth: String,
    val startingInPrevMatch: Boolean? = null,
    val isInjured: Boolean? = null,
    val isCaptain: Boolean? = null
) {
    /**
     * Logs under the name MatchSquadLineUpPlayerModel rather than the class name.
     */
    override fun toString(): String {
        return "MatchSquadLineUpPlayerModel(id=$id, tagId=$tagId, image=$image, nameFromStat=$nameFromStat, " +
                "nameFromTag=$nameFromTag, nationalities=$nationalities, playerNumber=$playerNumber, " +
                "playersPosition=$playersPosition, isStartingLineUp=$isStartingLineUp, " +
                "substitutionPlayerOut=$substitutionPlayerOut, matchStats=$matchStats, " +
                "playerCoordinates=$playerCoordinates, dateOfBirth=$dateOfBirth, " +
                "startingInPrevMatch=$startingInPrevMatch, isInjured=$isInjured, isCaptain=$isCaptain)"
    }

}
