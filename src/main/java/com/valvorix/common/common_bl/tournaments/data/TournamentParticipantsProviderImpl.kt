/*
 * Satisfies the participants interactor by forwarding the tournament id unchanged to the
 * repository and returning the repository's result as is.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class TournamentParticipantsProviderImpl(
    private val repository: TournamentsRepository,
) : GetTournamentParticipantsInteractor {

    override suspend fun getTournamentParticipants(id: String) = repository.getTournamentParticipants(id = id)
}
