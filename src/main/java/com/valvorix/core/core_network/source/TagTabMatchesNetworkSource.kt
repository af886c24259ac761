package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.match.TournamentStatistics
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent

/**
 * The matches tab of a team or tournament page: its filters and the filtered matches.
 */
interface TagTabMatchesNetworkSource {
    /**
     * The seasons, rounds and participants the tournament's matches can be filtered by.
     */
    suspend fun getMatchesTournamentFiltersData(id: String, region: String): TournamentStatistics

    /**
     * The seasons and tournaments the team's matches can be filtered by.
     */
    suspend fun getMatchesTeamFiltersData(id: String, region: String): MatchFilterData

    suspend fun getFilteredTournamentMatches(requestData: TournamentMatchesIntent): TagMatchesData

    suspend fun getFilteredTeamMatches(requestData: TeamMatchesIntent): TagMatchesData
}
