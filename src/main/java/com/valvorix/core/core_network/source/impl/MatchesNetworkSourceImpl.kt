/*
 * Fetches match teasers through Apollo GraphQL: short info for one match, and lists of last,
 * current and next matches for a tournament, team or player, plus popular matches. Each teaser
 * response is reduced to fragments and handed to MatchFragmentMapper, which merges the three
 * groups into one list; the short team variant instead gets a single main match with its
 * neighbours. A missing teaser object throws EmptyServerDataException named after the query, while
 * null entries inside the lists reach the mapper as nulls.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchFragmentMapper
import com.valvorix.core.core_network.mapper.MatchShortInfoMapper
import com.valvorix.core.core_network.source.MatchesNetworkSource

internal class MatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LocaleMapper,
    private val teaserMatchesMapper: MatchFragmentMapper,
    private val matchShortInfoMapper: MatchShortInfoMapper,
) : MatchesNetworkSource {

    /**
     * matchIdOrHru is sent as matchId, with the source argument left absent.
     */
    override suspend fun getMatchShortInfo(matchIdOrHru: String): MatchShortInfoModel =
        apolloClient.query(GetMatchShortInfoQuery(matchId = matchIdOrHru, source = Optional.absent())).execute().data
            ?.stat?.football?.stat_match
            ?.let(matchShortInfoMapper::mapMatch)
            ?: throw EmptyServerDataException("GetMatchShortInfoQuery")

    /**
     * A tournament season's teaser holds a list of current matches, so all three groups are lists,
     * each empty when null.
     */
    override suspend fun getTournamentTeaserMatches(tournamentId: String, region: String): List<TeaserMatchModel> {
        val teaser = apolloClient.query(GetTournamentTeaserMatchesQuery(tournamentId = tournamentId)).execute().data
            ?.stat?.football?.stat_tournament?.currentSeason?.teaser
            ?: throw EmptyServerDataException("GetTournamentTeaserMatchesQuery")
        return teaserMatchesMapper.mergeMatchLists(
            last = teaser.last.orEmpty().map { it?.matchShortDataFragment },
            current = teaser.current.orEmpty().map { it?.matchShortDataFragment },
            next = teaser.next.orEmpty().map { it?.matchShortDataFragment },
        )
    }

    override suspend fun getTeamTeaserMatches(teamId: String, region: String): List<TeaserMatchModel> {
        val teaser = apolloClient.query(GetTeamTeaserMatchesQuery(teamId = teamId)).execute().data
            ?.stat?.football?.stat_team?.teaser
            ?: throw EmptyServerDataException("GetTeamTeaserMatchesQuery")
        // A team has at most one current match; listOfNotNull makes it a list of zero or one
        // element.
        return teaserMatchesMapper.mergeMatchLists(
            last = teaser.last.orEmpty().map { it?.matchShortDataFragment },
            current = listOfNotNull(teaser.current?.matchShortDataFragment),
            next = teaser.next.orEmpty().map { it?.matchShortDataFragment },
        )
    }

    override suspend fun getTeamShortTeaserMatches(teamId: String, region: String): List<ShortTeaserMatchModel> {
        val teaser = apolloClient.query(GetTeamShortTeaserMatchesQuery(teamId = teamId)).execute().data
            ?.stat?.football?.stat_team?.teaser
            ?: throw EmptyServerDataException("GetTeamShortTeaserMatchesQuery")
        // Here the current match is passed as is, possibly null, for the mapper to place between
        // the last and next lists.
        return teaserMatchesMapper.mergeWithNeighbours(
            last = teaser.last.orEmpty().map { it?.matchShortTeaserDataFragment },
            mainMatch = teaser.current?.matchShortTeaserDataFragment,
            next = teaser.next.orEmpty().map { it?.matchShortTeaserDataFragment },
        )
    }

    /**
     * Asks for POPULAR_MATCHES_COUNT matches; the possibly null list goes to toPreviewList, and
     * only a null result from it throws.
     */
    override suspend fun getPopularTeaserMatches(region: String): List<ShortTeaserMatchModel> =
        apolloClient.query(GetPopularTeaserMatchesQuery(teaserMatchesCount = POPULAR_MATCHES_COUNT)).execute().data
            ?.teaserQueries?.popularMatches
            .let(teaserMatchesMapper::toPreviewList)
            ?: throw EmptyServerDataException("GetPopularTeaserMatchesQuery")

    override suspend fun getPlayerTeaserMatches(playerId: String, region: String): List<TeaserMatchModel> {
        val teaser = apolloClient.query(GetPlayerTeaserMatchesQuery(playerId = playerId)).execute().data
            ?.stat?.football?.stat_player?.currentClub?.teaser
            ?: throw EmptyServerDataException("GetPlayerTeaserMatchesQuery")
        // Uses the teaser of the player's current club, with the same single current match
        // handling as the team variant.
        return teaserMatchesMapper.mergeMatchLists(
            last = teaser.last.orEmpty().map { it?.matchShortDataFragment },
            current = listOfNotNull(teaser.current?.matchShortDataFragment),
            next = teaser.next.orEmpty().map { it?.matchShortDataFragment },
        )
    }

    private companion object {
        /**
         * Number of matches requested for the popular teaser.
         */
        const val POPULAR_MATCHES_COUNT = 10
    }
}
