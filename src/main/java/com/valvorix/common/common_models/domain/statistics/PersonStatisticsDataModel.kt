/*
 * Groups a required name and an optional position with a list of per-match statistics records.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class PersonStatisticsDataModel(
    val position: PlayersPosition?,
    val name: String,
    val matchesStats: List<PersonStatisticsMatchModel>
)
