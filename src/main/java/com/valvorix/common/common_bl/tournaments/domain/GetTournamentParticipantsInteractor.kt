/*
 * Declares a suspending lookup of a tournament's participants by id, with the
 * TournamentParticipantsData wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData

interface GetTournamentParticipantsInteractor {
    suspend fun getTournamentParticipants(id: String): OperationResult<TournamentParticipantsData>
}
