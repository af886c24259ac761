/*
 * Holds one coach's ids, image, nationality flags and two PersonNameDataModel names.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

/**
 * Both name fields count toward data-class equality and hashing.
 */
data class MatchSquadCoachModel(
    val id: String,
    val tagId: String,
    val image: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val nationalityFlags: List<String>,
)
