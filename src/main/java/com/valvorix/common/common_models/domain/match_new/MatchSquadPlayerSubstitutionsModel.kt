/*
 * Holds a squad player's id, jersey number as a string, and two name models.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class MatchSquadPlayerSubstitutionsModel(
    val id: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val jerseyNumber: String
)
