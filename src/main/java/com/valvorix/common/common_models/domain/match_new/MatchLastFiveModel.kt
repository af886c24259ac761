/*
 * Describes one past match between two teams; result may be null, and hadPenalties is stored
 * separately from it.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.MatchResultState

data class MatchLastFiveModel(
    val id: String,
    val homeTeam: MatchLastFiveTeam,
    val awayTeam: MatchLastFiveTeam,
    val startTime: Long,
    val hadPenalties: Boolean,
    val result: MatchResultState?
)
