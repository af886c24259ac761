package com.valvorix.common.common_models.domain.match

/** A team's match filters: its season containers and the tournaments played in them. */
data class MatchFilterData(
    val teamSeasons: List<TeamSeasonContainerModel>,
    val tournaments: List<Tournament>,
)
