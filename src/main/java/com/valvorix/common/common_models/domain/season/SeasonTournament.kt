package com.valvorix.common.common_models.domain.season

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/** A tournament a team played in a season. */
data class SeasonTournament(
    val id: String,
    val name: String,
    val competitionFormat: TournamentCompetitionFormat,
)
