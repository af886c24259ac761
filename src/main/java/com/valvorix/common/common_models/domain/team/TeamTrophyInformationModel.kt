/*
 * Holds one trophy of a team: its id, name, logo and a count.
 */
package com.valvorix.common.common_models.domain.team

data class TeamTrophyInformationModel(
    val id: String,
    val name: String,
    val logo: String,
    val count: Int,
)
