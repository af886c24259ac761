/*
 * Delegates to getTournamentsTeamParticipated, passing teamId unchanged and the
 * android.util.Range<Int> as its years argument, so this class depends on the Android framework
 * type.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamRangeStatsInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamRangeStatsInteractor {

    override suspend fun execute(
        teamId: String,
        range: Range<Int>
    ) = repository.getTournamentsTeamParticipated(teamId = teamId, years = range)
}
