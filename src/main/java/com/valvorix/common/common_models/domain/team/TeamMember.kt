package com.valvorix.common.common_models.domain.team

/** A person or entry listed on a team's information card, opened by [id]. */
data class TeamMember(
    val id: String,
    val name: String,
)
