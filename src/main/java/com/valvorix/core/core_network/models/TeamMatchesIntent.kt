/*
 * Parameters for fetching a team's matches across several seasons, optionally narrowed by result
 * state. The toString override prints the label GetTeamMatchesIntent.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.MatchResultState

data class TeamMatchesIntent(
    val seasonsIds: List<String>,
    val teamId: String,
    val result: MatchResultState?
) {
    override fun toString(): String =
        "GetTeamMatchesIntent(seasonsIds=$seasonsIds, teamId=$teamId, result=$result)"
}
