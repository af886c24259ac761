/*
 * Loads pages of news through Apollo GraphQL for several tags, for football, or for a set of
 * sports with an optional tag, and converts each page to NewsData. Every method maps the language
 * with LocaleMapper, sends page number and size, and passes the feed fragment to toNewsData, which
 * returns either a result or null. A null result becomes EmptyServerDataException named after the
 * query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.NewsFeedWithSportsQuery
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_network.type.NewsFeedInput
import com.valvorix.core.core_network.type.PageInput
import com.valvorix.core.core_network.type.PaginationInput
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.TagIdType

/**
 * toNewsData yields null both for a missing fragment and for a null from mapNewsList, so either
 * case ends in the caller's exception; hasMore is read from the fragment's pagination info, which
 * may itself be null.
 */
internal class NewsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val sportsMapper: SportsMapper,
    private val localeMapper: LocaleMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val paginationMapper: PaginationMapper,
) : NewsFeedNetworkSource {

    /**
     * All filters go in one NewsFeedInput: the tag ids typed as TAG, the mapped language and
     * page-based pagination from the intent's targetPage and pageSize.
     */
    override suspend fun getMultipleTagNews(intent: MultipleTagNewsIntent, language: String): NewsData =
        apolloClient.query(
            MultipleTagNewsFeedQuery(
                input = NewsFeedInput(
                    tag = Optional.present(TagIDsInput(ids = intent.tagsIds, idType = TagIdType.TAG)),
                    language = Optional.present(localeMapper.mapLanguage(language)),
                    pagination = Optional.present(
                        PaginationInput(byPage = Optional.present(PageInput(page = intent.targetPage, pageSize = intent.pageSize)))
                    ),
                )
            )
        ).execute().data?.newsQueries?.feed?.newsMainFeedFragment
            .toNewsData(needToMapTags = true)
            ?: throw EmptyServerDataException("MultipleTagNewsFeedQuery")

    /**
     * Sport names are not requested here; toNewsData's default of false applies.
     */
    override suspend fun getFootballNews(language: String, pageSize: Int, pageNumber: Int): NewsData =
        apolloClient.query(
            FootballNewsFeedQuery(
                pageNumber = pageNumber,
                pageSize = pageSize,
                language = Optional.present(localeMapper.mapLanguage(language)),
            )
        ).execute().data?.newsQueries?.feed?.newsMainFeedFragment
            .toNewsData()
            ?: throw EmptyServerDataException("FootballNewsFeedQuery")

    /**
     * An empty sportIds sends no sport filter, and a tagId that is null after mapNullableTagId
     * sends no tag. Names are mapped unless exactly one sport is given: an empty list or two
     * sports give true, a single sport gives false.
     */
    override suspend fun getNews(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        sportIds: List<String>,
        tagId: String?,
    ): NewsData =
        apolloClient.query(
            NewsFeedWithSportsQuery(
                pageNumber = pageNumber,
                pageSize = pageSize,
                sport = if (sportIds.isEmpty()) Optional.absent() else Optional.present(sportIds.map(sportsMapper::mapSportId)),
                tagId = Optional.presentIfNotNull(tagsMapper.mapNullableTagId(tagId)),
                language = Optional.present(localeMapper.mapLanguage(language)),
            )
        ).execute().data?.newsQueries?.feed?.newsMainFeedFragment
            .toNewsData(needToMapTags = sportIds.size != 1)
            ?: throw EmptyServerDataException("NewsFeedWithSportsQuery")

    /**
     * With several sports or tags in one feed, each news item shows the name of its sport.
     */
    private fun NewsMainFeedFragment?.toNewsData(needToMapTags: Boolean = false): NewsData? =
        this?.let { feed ->
            newsMapper.mapNewsList(feed.items, needToMapTags)?.let { news ->
                NewsData(
                    news = news,
                    hasMore = paginationMapper.mapHasNextPage(feed.paginationInfo?.paginationInfo),
                )
            }
        }
}
