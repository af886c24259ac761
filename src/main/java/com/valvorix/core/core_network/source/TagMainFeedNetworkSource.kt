package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.core.core_network.models.feed.FeedData

/**
 * The main feed of a tag page and its widgets.
 */
interface TagMainFeedNetworkSource {
    /**
     * News and posts about the tag, newest first.
     */
    suspend fun loadTagFeed(tagId: String, language: String, pageSize: Int, pageNumber: Int): FeedData

    /**
     * The best players of the tournament's current season, limit per statistic.
     */
    suspend fun loadTournamentTopPlayersStats(id: String, theme: String, limit: Int): MatchStatistics

    /**
     * The players who played with the player in his club's last match, with their key statistics
     * of the season.
     */
    suspend fun loadTeammates(playerId: String, teamId: String, seasonName: String): List<PlayerWithKeyStatModel>
}
