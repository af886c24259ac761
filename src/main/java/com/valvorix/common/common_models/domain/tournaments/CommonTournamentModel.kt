/*
 * Immutable tournament record of id, tag id, name and icon, compared by value as a data class.
 */
package com.valvorix.common.common_models.domain.tournaments

data class CommonTournamentModel(
    val id: String,
    val tagId: String,
    val name: String,
    val icon: String,
)
