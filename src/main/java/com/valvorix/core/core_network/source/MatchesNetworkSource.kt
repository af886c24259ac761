package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel

/**
 * Match teasers: the last, current and next matches of a tournament, team or player, and the
 * popular matches of the moment.
 */
interface MatchesNetworkSource {
    /**
     * The tabs a match page has; the match is given by id or by its human-readable url part.
     */
    suspend fun getMatchShortInfo(matchIdOrHru: String): MatchShortInfoModel

    suspend fun getTournamentTeaserMatches(tournamentId: String, region: String): List<TeaserMatchModel>

    suspend fun getTeamTeaserMatches(teamId: String, region: String): List<TeaserMatchModel>

    suspend fun getTeamShortTeaserMatches(teamId: String, region: String): List<ShortTeaserMatchModel>

    suspend fun getPopularTeaserMatches(region: String): List<ShortTeaserMatchModel>

    suspend fun getPlayerTeaserMatches(playerId: String, region: String): List<TeaserMatchModel>
}
