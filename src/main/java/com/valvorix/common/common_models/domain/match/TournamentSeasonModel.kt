/*
 * A tournament season with its id, short name, year, start and end dates as strings, its rounds
 * and its participants.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel

data class TournamentSeasonModel(
    val id: String,
    val shortName: String,
    val year: String,
    val rounds: List<TournamentRoundModel>,
    val startDate: String,
    val endDate: String,
    val participants: List<TournamentParticipantModel>,
)
