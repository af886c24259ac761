/*
 * Groups team ids and a round id with the list of playoff round stages.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchPlayoffData(
    val teamsIds: List<String>,
    val matchRoundId: String,
    val playoffRoundsStages: List<MatchPlayoffRoundCupStage>,
)
