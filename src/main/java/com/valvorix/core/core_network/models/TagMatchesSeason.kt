package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * The matches of one tournament season.
 */
data class TagMatchesSeason(
    val seasonId: String,
    val startDate: String,
    val endDate: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentCompetitionFormat: TournamentCompetitionFormat,
    val matches: List<TeaserMatchModel>,
)
