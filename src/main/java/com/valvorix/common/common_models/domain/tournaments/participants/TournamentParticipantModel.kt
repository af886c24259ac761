package com.valvorix.common.common_models.domain.tournaments.participants

data class TournamentParticipantModel(
    val id: String,
    val name: String,
)
