/*
 * Team reference used by career periods and seasons, carrying both an id and a tagId plus type and
 * class.
 */
package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType

data class CareerPeriodTeam(
    val id: String,
    val tagId: String,
    val name: String,
    val type: TeamType,
    val classType: TeamClassType,
    val icon: String
)
