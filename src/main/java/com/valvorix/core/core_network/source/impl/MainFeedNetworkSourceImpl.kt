/*
 * Loads one page of a club's main feed through Apollo GraphQL and turns it into FeedData. The tag
 * id and language pass through their mappers, each mixed item becomes news or a post, and hasMore
 * comes from the page's pagination fragment.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource

internal class MainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportsMapper,
    private val localeMapper: LocaleMapper,
    private val paginationMapper: PaginationMapper,
    private val tagsMapper: TagMapper,
) : MainFeedNetworkSource {

    /**
     * pageNumber and pageSize are sent unchanged; a response without feedPAL throws
     * EmptyServerDataException.
     */
    override suspend fun getMainFeed(tagId: String, language: String, pageSize: Int, pageNumber: Int): FeedData {
        val feed = apolloClient.query(
            ClubMainFeedQuery(
                tagId = tagsMapper.mapTagId(tagId),
                language = localeMapper.mapLanguage(language),
                pageSize = pageSize,
                pageNumber = pageNumber,
            )
        ).execute().data?.content?.feedPAL ?: throw EmptyServerDataException("ClubMainFeedQuery")
        // News is tried first, so an item carrying both fragments becomes news; posts are mapped
        // with the caller's original tagId, not the mapped value sent in the query.
        return FeedData(
            // An item that is neither news nor a post is left out.
            feedItems = feed.items.mapNotNull<ClubMainFeedQuery.Item, FeedItem> { item ->
                item.newsContentFeedFragment?.let(newsMapper::mapNews)
                    ?: item.postContentFeedFragment?.let { postsMapper.mapPost(it, tagId) }
            },
            hasMore = paginationMapper.mapHasNextPage(feed.paginationInfo.paginationInfoFragment),
        )
    }
}
