/*
 * Pairs a home and an away player with their values for one stats type.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchBestPlayersStatsItemModel(
    val homePlayer: MatchBestPlayer,
    val awayPlayer: MatchBestPlayer,
    val homePlayerValue: Int,
    val awayPlayerValue: Int,
    val type: MatchBestPlayersStatsType
)
