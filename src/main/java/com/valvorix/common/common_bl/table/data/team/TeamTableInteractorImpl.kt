/*
 * Thin adapter that gives TeamTableInteractor callers the team table by forwarding to
 * TableRepository and returning its result unchanged.
 */
package com.valvorix.common.common_bl.table.data.team

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor

/**
 * All three ids are Strings, so the named arguments below keep seasonId from landing in another
 * slot.
 */
class TeamTableInteractorImpl(private val repository: TableRepository) : TeamTableInteractor {

    /**
     * The three ids are passed through unchanged, each to its own parameter.
     */
    override suspend fun loadTeamTable(teamId: String,
                                       tournamentId: String,
                                       seasonId: String
                                       ) =
        repository.loadTeamTable(teamId = teamId, season = seasonId, tournamentId = tournamentId)
}
