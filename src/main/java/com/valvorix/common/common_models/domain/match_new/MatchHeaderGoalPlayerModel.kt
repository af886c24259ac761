/*
 * Names a goal scorer or assister by tag id, with two structured names and an alternative last
 * name.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class MatchHeaderGoalPlayerModel(
    val tagId: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val lastNameAlt: String
)
