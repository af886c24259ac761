/*
 * Holds one match's id, state, stage, start time, current-minute text, date-only flag and both
 * team models, with no nullable fields.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamModel

/**
 * Equality compares all eight properties, so two records with the same id but different
 * currentMinute are not equal.
 */
data class PersonStatisticsMatchModel(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val onlyDate: Boolean,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel
)
