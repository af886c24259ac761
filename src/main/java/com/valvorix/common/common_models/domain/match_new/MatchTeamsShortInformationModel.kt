/*
 * Pairs a MatchTeamShortInformationModel for the home side with one for the away side.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsShortInformationModel(
    val homeTeamInformation: MatchTeamShortInformationModel,
    val awayTeamInformation: MatchTeamShortInformationModel,
)
