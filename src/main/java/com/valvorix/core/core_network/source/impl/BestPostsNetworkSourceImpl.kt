/*
 * Fetches the best posts, optionally filtered by sport, through one GraphQL query and maps the
 * response into domain models. Unlike the other sources, it returns the list directly, so failures
 * reach the caller as thrown exceptions.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.mapper.BestPostsMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.source.BestPostsNetworkSource

internal class BestPostsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val bestPostsMapper: BestPostsMapper,
    private val sportsMapper: SportsMapper,
) : BestPostsNetworkSource {

    override suspend fun getBestPosts(sportId: String): List<BestPostModel> {
        // The literal "DEFAULT_ID" or an empty id sends the sport argument as absent, so the query
        // is not filtered by sport. Any other id is first converted by SportsMapper.
        val safeSportId = if (sportId != "DEFAULT_ID" && sportId.isNotEmpty()) {
            Optional.present(sportsMapper.mapSportId(sportId))
        } else {
            Optional.absent()
        }

        val response = apolloClient.query(
            GetBestPostsQuery(
                sport = safeSportId,
                minRating = bestPostsMapper.minRatingFor(safeSportId),
            ),
        ).execute()

        // Missing data throws, naming the query, instead of returning an empty list.
        val data = response.data
            ?: throw EmptyServerDataException("GetBestPostsQuery")

        return bestPostsMapper.map(input = data)
    }
}
