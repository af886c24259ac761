/*
 * Two lookups: teams keyed by their id, and lists of team id strings keyed by integer year.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentParticipantsData(
    val teamsById: Map<String, TransfersTeam>,
    val teamIdsByYear: Map<Int, List<String>>,
)
