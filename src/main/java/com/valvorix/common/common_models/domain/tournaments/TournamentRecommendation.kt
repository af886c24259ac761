package com.valvorix.common.common_models.domain.tournaments

/** The recommended tournaments: the top ones and the international club and national-team ones. */
data class TournamentRecommendation(
    val topTournaments: List<CommonTournamentModel>,
    val internationalClubTournaments: List<CommonTournamentModel>,
    val internationalTeamsTournaments: List<CommonTournamentModel>,
)
