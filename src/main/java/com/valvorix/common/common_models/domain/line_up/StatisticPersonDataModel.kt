/*
 * Immutable record sharing the line-up person's identity, name, position, club and loan fields,
 * but carrying an optional StatData in place of physical details, trophies and date of birth.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class StatisticPersonDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val nationalities: List<String>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val isNewThisSeason: Boolean?,
    val hasLeftThisSeason: Boolean?,
    val statData: StatData?,
    val position: PlayersPosition?,
    val role: String,
    val clubName: String,
    val teamLoanedFromId: String?
)
