/*
 * Provides a tournament's seasons with stats by passing the tournament id unchanged to the
 * repository; nothing is cached or transformed here, so the repository's behaviour applies.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class TournamentSeasonsProviderImpl(
    private val repository: TournamentsRepository,
) : TournamentSeasonsProvider {

    override suspend fun loadTournamentSeasonsWithStat(tournamentId: String) = repository.loadTournamentSeasonsWithStat(tournamentId = tournamentId)
}
