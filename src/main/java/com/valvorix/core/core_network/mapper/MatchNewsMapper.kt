/*
 * Builds the match home-tab feed from a GraphQL item list and the two team fragments. The result
 * is all or nothing: a missing team, or a feed that yields no items, makes the whole result null.
 * Each feed item is passed to NewsMapper or PostsMapper, depending on which fragment it carries.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabContentFeedItemModel
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabContentFeedData
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment

class MatchNewsMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper,
    private val commonMapper: CoreMappers
) {
    fun mapMatchNews(
        tagId: String,
        items: List<GetMatchHomeTabDataQuery.Item>?,
        home: MatchTeamInfoFragment?,
        away: MatchTeamInfoFragment?
    ): MatchHomeTabContentFeedData? {
        // The arguments are evaluated in order (home, away, then feed), and the first elvis return
        // ends the call. A null away team therefore returns null before the feed is mapped.
        return MatchHomeTabContentFeedData(
            homeTeam = mapMatchNewsTeam(home) ?: return null,
            awayTeam = mapMatchNewsTeam(away) ?: return null,
            contentFeed = mapNewsItems(tagId, items)?.map(::MatchHomeTabContentFeedItemModel) ?: return null
        )
    }

    /**
     * The team id prefers the tag id, and the name comes from pickPersonName with the team's own
     * name as fallback.
     */
    private fun mapMatchNewsTeam(team: MatchTeamInfoFragment?): MatchTeam? {
        if (team == null) return null
        return MatchTeam(
            id = team.tag?.id ?: team.id,
            logo = team.logo.main,
            name = commonMapper.pickPersonName(
                team = team.tag?.tagTeamInfoFragment,
                fallback = team.name
            )
        )
    }

    private fun mapNewsItems(
        tagId: String,
        items: List<GetMatchHomeTabDataQuery.Item>?
    ): List<FeedItem>? {
        // The news fragment is checked first, so an item that carries both fragments is mapped as
        // news. Items with neither fragment are skipped. An empty result becomes null, the same as
        // a null list.
        return items?.mapNotNull { item ->
            when {
                item.newsContentFeedFragment != null ->
                    newsMapper.mapNews(item.newsContentFeedFragment)

                item.postContentFeedFragment != null ->
                    postsMapper.mapPost(item.postContentFeedFragment, tagId)

                else -> null
            }
        }?.takeIf { it.isNotEmpty() }
    }
}
