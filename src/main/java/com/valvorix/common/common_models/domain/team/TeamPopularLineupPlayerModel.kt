/*
 * Describes one player in a team's popular lineup: a name from stats and a name from the tag,
 * appearances, pitch coordinates and a jersey number kept as a String.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCoordinates

data class TeamPopularLineupPlayerModel(
    val id: String,
    val tagId: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val appearances: Int,
    val coordinates: PlayerCoordinates,
    val jerseyNumber: String
)
