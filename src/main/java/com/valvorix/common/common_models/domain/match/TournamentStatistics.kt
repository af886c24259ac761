package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/** A tournament's format and its seasons with rounds and participants. */
data class TournamentStatistics(
    val format: TournamentCompetitionFormat,
    val seasons: List<TournamentSeasonModel>,
)
