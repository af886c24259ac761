/*
 * Groups duels under one round with its name and date strings.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffRoundStagesModel(
    val roundId: String,
    val roundName: String,
    val startDate: String,
    val endDate: String,
    val duels: List<PlayoffMatchDuelModel>,
)
