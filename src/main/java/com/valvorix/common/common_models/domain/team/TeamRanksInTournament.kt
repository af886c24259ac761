package com.valvorix.common.common_models.domain.team

/** Another name of [TeamRanksInTournamentModel]. */
typealias TeamRanksInTournament = TeamRanksInTournamentModel
