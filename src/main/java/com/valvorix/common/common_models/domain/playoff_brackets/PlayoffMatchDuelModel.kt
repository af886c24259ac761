/*
 * Pairs two optional teams with their list of matches and an optional winner id.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffMatchDuelModel(
    val uniqueId: String,
    val winnerId: String?,
    val firstTeam: PlayoffMatchTeam?,
    val secondTeam: PlayoffMatchTeam?,
    val matches: List<PlayoffMatchModel>,
)
