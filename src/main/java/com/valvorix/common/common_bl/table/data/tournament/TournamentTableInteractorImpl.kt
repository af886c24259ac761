/*
 * Serves TournamentTableInteractor by handing the tournament id to TableRepository and returning
 * its result unchanged.
 */
package com.valvorix.common.common_bl.table.data.tournament

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor

class TournamentTableInteractorImpl(private val repository: TableRepository) :
    TournamentTableInteractor {

    override suspend fun loadTournamentTable(tournamentId: String) =
        repository.loadTournamentTable(tournamentId)
}
