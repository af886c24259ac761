/*
 * One tour entry, giving a team's place in that tour and the tour's name.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsPromotionTours(
    val place: Int,
    val tourName: String,
)
