/*
 * Holds one referee's tag id, name, image, country icon and MatchRefereeType as a value.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchRefereeShortModel(
    val tagId: String,
    val name: String,
    val image: String,
    val countryIcon: String,
    val type: MatchRefereeType,
)
