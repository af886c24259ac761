package com.valvorix.common.common_models.domain.match

/** The filters of a team's matches: its seasons and the tournaments it played in. */
data class MatchFilterData(
    val teamSeasons: List<TeamSeasonContainerModel>,
    val tournaments: List<Tournament>,
)
