/*
 * Immutable record holding a subset of LineUpPersonDataModel's fields, without the season flags,
 * role, club name or teamLoanedFromId.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class LoanPlayerDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val nationalities: List<String>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val trophies: Int?,
    val height: Int?,
    val weight: Int?,
    val dateOfBirth: String,
    val positionName: String,
    val position: PlayersPosition?,
    val yearsInTeam: Double?,
)
