/*
 * Serves a tournament's top player stats through the interactor interface by calling the
 * repository with a fixed limit of 3, so callers cannot choose how many players come back.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class TournamentTopPlayersProviderImpl(
    private val repository: TournamentsRepository,
) : TournamentInteractor {

    // Relies on the repository's default limit
    override suspend fun loadTournamentTopPlayersStats(tournamentId: String) = repository.loadTournamentTopPlayersStats(tournamentId, limit = 3)
}
