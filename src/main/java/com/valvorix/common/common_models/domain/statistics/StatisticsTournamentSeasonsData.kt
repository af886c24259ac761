/*
 * Holds a nullable current season alongside a list of SeasonBrief entries.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.season.SeasonBrief

data class StatisticsTournamentSeasonsData(
    val currentSeason: SeasonBrief?,
    val seasons: List<SeasonBrief>
)
