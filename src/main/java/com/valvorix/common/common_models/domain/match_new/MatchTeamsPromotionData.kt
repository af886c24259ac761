/*
 * Holds the participant count, every season tour name and the tournament name, plus each side's
 * per-tour places as MatchTeamsPromotionTours and its team info.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsPromotionData(
    val numberOfTournamentParticipants: Int,
    val allSeasonToursNames: List<String>,
    val tournamentName: String,
    val homeTeamTours: List<MatchTeamsPromotionTours>,
    val awayTeamTours: List<MatchTeamsPromotionTours>,
    val homeTeamInfo: MatchTeam,
    val awayTeamInfo: MatchTeam,
)
