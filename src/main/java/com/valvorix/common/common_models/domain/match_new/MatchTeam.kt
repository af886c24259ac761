/*
 * A match team's id, name and logo, without a score.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeam(
    val id: String,
    val name: String,
    val logo: String,
)
