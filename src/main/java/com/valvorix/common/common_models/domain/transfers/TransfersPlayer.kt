/*
 * Immutable player record for transfer listings, holding the birth date, death date, logo and
 * country logo as plain strings.
 */
package com.valvorix.common.common_models.domain.transfers

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition

data class TransfersPlayer(
    val id: String,
    val tagId: String,
    val name: String,
    val birthDate: String,
    val deathDate: String,
    val logo: String,
    val countryLogo: String,
    val position: PlayersPosition?,
    val careerJobTitle: CareerJobTitle,
)
