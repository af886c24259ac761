/*
 * Holds one quarter's scored and conceded goal counts as plain Ints.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamGoalsPerQuarterItemModel(
    val quarter: MatchTeamGoalsPerQuarterType,
    val scored: Int,
    val conceded: Int
)
