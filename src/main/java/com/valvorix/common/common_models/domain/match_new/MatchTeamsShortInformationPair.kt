/*
 * Short information on a match's home and away teams, as a pair.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsShortInformationPair(
    val homeTeam: MatchTeamShortInformationModel,
    val awayTeam: MatchTeamShortInformationModel,
)
