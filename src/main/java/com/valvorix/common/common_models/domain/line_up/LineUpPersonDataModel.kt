/*
 * Immutable record of one line-up person, pairing two PersonNameDataModel names with identity,
 * physical, season and club fields; data-class equality compares every property.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * Nullable fields keep unknown values apart from zero or false, while the String fields always
 * need a value.
 */
data class LineUpPersonDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val nationalities: List<String>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val trophies: Int?,
    val isNewActiveSeason: Boolean?,
    val isNewThisSeason: Boolean?,
    val hasLeftThisSeason: Boolean?,
    val height: Int?,
    val weight: Int?,
    val dateOfBirth: String,
    val positionName: String,
    val position: PlayersPosition?,
    val role: String,
    val clubName: String,
    val yearsInTeam: Double?,
    val teamLoanedFromId: String?
)
