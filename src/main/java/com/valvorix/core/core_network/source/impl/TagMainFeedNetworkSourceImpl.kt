/*
 * Loads the content shown for a tag: a mixed content feed, the top players of a tournament and a
 * player's teammates in a match. Each method sends one Apollo query, throws
 * EmptyServerDataException where the response lacks the node it needs, and hands the rest to a
 * dedicated mapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.mapper.FeedMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsPlayersMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchFragmentMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.type.StatRankingAttribute

internal class TagMainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mixedContentMapper: FeedMapper,
    private val teaserMatchesMapper: MatchFragmentMapper,
    private val localeMapper: LocaleMapper,
    private val paginationMapper: PaginationMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val keyStatisticsMapper: KeyStatisticsMapper,
    private val topPlayersStatsMapper: StatisticsMapper,
    private val teammatesMapper: KeyStatisticsPlayersMapper,
) : TagMainFeedNetworkSource {

    /**
     * The tag id is converted by mapTagId for the query, while the unconverted tagId is what
     * mapClubFeedItems receives; language is sent as a plain value, not an Optional.
     */
    override suspend fun loadTagFeed(tagId: String, language: String, pageSize: Int, pageNumber: Int): FeedData {
        val feed = apolloClient.query(
            ClubMainFeedQuery(
                tagId = tagsMapper.mapTagId(tagId),
                language = localeMapper.mapLanguage(language),
                pageSize = pageSize,
                pageNumber = pageNumber,
            )
        ).execute().data?.content?.feedPAL ?: throw EmptyServerDataException("ClubMainFeedQuery")
        // hasMore comes from the response's pagination fragment, read by paginationMapper; a
        // missing feedPAL has already thrown before this point.
        return FeedData(
            feedItems = mixedContentMapper.mapClubFeedItems(feed.items, tagId),
            hasMore = paginationMapper.mapHasNextPage(feed.paginationInfo.paginationInfoFragment),
        )
    }

    /**
     * Goals, assists and the like for field players; clean sheets for goalkeepers.
     */
    override suspend fun loadTournamentTopPlayersStats(id: String, theme: String, limit: Int): MatchStatistics =
        apolloClient.query(
            GetTournamentTopPlayersStatsQuery(
                tournamentId = id,
                limit = Optional.present(limit),
                attributes = Optional.present(
                    listOf(
                        StatRankingAttribute.TOTAL_GOALS,
                        StatRankingAttribute.TOTAL_ASSISTS,
                        StatRankingAttribute.GOALS_AND_ASSISTS,
                    )
                ),
                goalkeeperAttributes = Optional.present(listOf(StatRankingAttribute.TOTAL_CLEAN_SHEET)),
            )
        ).execute().data?.stat?.football?.stat_tournament?.currentSeason
            .let(topPlayersStatsMapper::mapMatchStatistics)
            ?: throw EmptyServerDataException("GetTournamentTopPlayersStatsQuery")

    /**
     * Uses one match only: the first match of the first season whose match page has one, so
     * seasons [A with no page, B with matches m1 and m2] give m1. No such match throws.
     */
    override suspend fun loadTeammates(playerId: String, teamId: String, seasonName: String): List<PlayerWithKeyStatModel> {
        val match = apolloClient.query(
            GetTeammatesQuery(playerId = playerId, teamId = teamId, seasonName = seasonName)
        ).execute().data?.stat?.football?.statPlayer?.currentClub?.homeTournament?.seasons
            ?.firstNotNullOfOrNull { it.pageListMatches?.list?.firstOrNull() }
            ?: throw EmptyServerDataException("GetTeammatesQuery")
        // Only the player's own side of the match counts.
        val lineup = if (match.home?.team?.id == teamId) {
            // home is known to be non-null here because its team id matched the non-null teamId.
            match.home.lineup.orEmpty().map { it.teammatesDataFragment }
        } else {
            // Any other case, including a null home side, takes the away lineup; a missing away
            // side or lineup gives an empty list.
            match.away?.lineup.orEmpty().map { it.teammatesDataFragment }
        }
        // playerId and seasonName go to the mapper along with the lineup fragments.
        return teammatesMapper.mapTeammates(lineup, playerId, seasonName)
    }
}
