/*
 * Suspend query for the season tournaments of a team within an android.util.Range of integers.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonTournament

interface GetTeamRangeStatsInteractor {
    suspend fun execute(teamId: String, range: Range<Int>): OperationResult<List<SeasonTournament>>
}
