/*
 * Holds a tournament's id, name and logo as three plain strings.
 */
package com.valvorix.common.common_models.domain.team

data class TournamentInformationModel(
    val id: String,
    val name: String,
    val logo: String,
)
