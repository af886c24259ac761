/*
 * Fetches pages of posts through Apollo GraphQL queries and turns each response into FeedData.
 * Every public method builds one query from paging, language and filter arguments, then executes
 * it. It follows the nullable response down to a PostMainFeedFragment and passes that to the
 * private toFeedData, which maps the posts and marks the signed-in user's own. getPosts reports
 * the outcome as an OperationResult and catches exceptions. The other methods return FeedData
 * directly and throw EmptyServerDataException when the response path or the mapping yields null,
 * leaving Apollo and mapper exceptions to the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource

/**
 * Keeps no mutable state: each call depends only on its arguments and the injected client and
 * mappers.
 */
internal class PostsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val postsMapper: PostsMapper,
    private val sportsMapper: SportsMapper,
    private val localeMapper: LocaleMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: MatchHelperMapper,
    private val paginationMapper: PaginationMapper,
) : PostsFeedNetworkSource {

    /**
     * Chooses the query by onlyPublished: true sends PostsFeedQuery with the sport, tag and
     * main-page filters left absent, and false sends BlogPostsFeedQuery; both carry the mapped
     * language and the blog id.
     */
    override suspend fun getPosts(
        blogId: String,
        pageNumber: Int,
        pageSize: Int,
        onlyPublished: Boolean,
        language: String,
        userId: String,
    ): OperationResult<FeedData> = try {
        // An empty blogId becomes null through ifEmpty and then absent through presentIfNotNull,
        // so "" sends no blogId argument at all while "b1" sends present("b1").
        val feed = if (onlyPublished) {
            apolloClient.query(
                PostsFeedQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    sport = Optional.absent(),
                    tagId = Optional.absent(),
                    isMain = Optional.absent(),
                    isMainInSection = Optional.absent(),
                    language = Optional.present(localeMapper.mapLanguage(language)),
                    blogId = Optional.presentIfNotNull(blogId.ifEmpty { null }),
                )
            ).execute().data?.postQueries?.feed?.postMainFeedFragment
        } else {
            apolloClient.query(
                BlogPostsFeedQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    language = Optional.present(localeMapper.mapLanguage(language)),
                    blogId = Optional.presentIfNotNull(blogId.ifEmpty { null }),
                )
            ).execute().data?.postQueries?.feed?.postMainFeedFragment
        }
        // toFeedData yields null both for a missing feed fragment and for a mapping that returns
        // null; either case becomes a Failure carrying the PostsFeedQuery label, which is used for
        // both branches.
        feed.toFeedData(userId)?.let { OperationResult.Success(it) }
            ?: OperationResult.Failure(EmptyServerDataException("PostsFeedQuery"))
    } catch (e: Exception) {
        // Any Exception from executing the query or mapping the result is returned as a Failure
        // instead of being thrown.
        OperationResult.Failure(e)
    }

    /**
     * The tag id is converted by tagsMapper.mapTagId before sending; a missing feed or a null
     * mapping throws EmptyServerDataException.
     */
    override suspend fun getTagPosts(
        tagId: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        userId: String,
    ): FeedData =
        apolloClient.query(
            TagPostsQuery(
                tagId = tagsMapper.mapTagId(tagId),
                language = Optional.present(localeMapper.mapLanguage(language)),
                pageSize = pageSize,
                pageNumber = pageNumber,
            )
        ).execute().data?.postQueries?.feed?.postMainFeedFragment
            .toFeedData(userId)
            ?: throw EmptyServerDataException("TagPostsQuery")

    /**
     * Same request shape as getTagPosts, but the posts are read from feedPopular instead of feed.
     */
    override suspend fun getTagPopularPosts(
        tagId: String,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        userId: String,
    ): FeedData =
        apolloClient.query(
            TagPopularPostsQuery(
                tagId = tagsMapper.mapTagId(tagId),
                language = Optional.present(localeMapper.mapLanguage(language)),
                pageSize = pageSize,
                pageNumber = pageNumber,
            )
        ).execute().data?.postQueries?.feedPopular?.postMainFeedFragment
            .toFeedData(userId)
            ?: throw EmptyServerDataException("TagPopularPostsQuery")

    /**
     * An empty sportIds list sends the sport filter as absent; otherwise every id is converted by
     * sportsMapper, so ["a", "b"] becomes a present list of two mapped ids.
     */
    override suspend fun getPostsFeed(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        sportIds: List<String>,
        userId: String,
    ): FeedData =
        apolloClient.query(
            PostsFeedWithSportsQuery(
                pageNumber = pageNumber,
                pageSize = pageSize,
                language = Optional.present(localeMapper.mapLanguage(language)),
                sport = if (sportIds.isEmpty()) Optional.absent() else Optional.present(sportIds.map(sportsMapper::mapSportId)),
            )
        ).execute().data?.postQueries?.feed?.postMainFeedFragment
            .toFeedData(userId)
            ?: throw EmptyServerDataException("PostsFeedWithSportsQuery")

    /**
     * A null sportId sends the sport filter as absent. The result is read under data.posts rather
     * than data.postQueries as in the methods above.
     */
    override suspend fun getPopularPosts(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        sportId: String?,
        userId: String,
    ): FeedData =
        apolloClient.query(
            PostsFeedPopularQuery(
                pageNumber = pageNumber,
                pageSize = pageSize,
                language = Optional.present(localeMapper.mapLanguage(language)),
                sport = Optional.presentIfNotNull(sportId?.let { sportsMapper.mapSportId(it) }),
            )
        ).execute().data?.posts?.feedPopular?.postMainFeedFragment
            .toFeedData(userId)
            ?: throw EmptyServerDataException("PostsFeedPopularQuery")

    /**
     * Sends only paging and language, with no sport or tag filter, and reads the feed under
     * data.posts.
     */
    override suspend fun getEditorialPosts(language: String, pageSize: Int, pageNumber: Int, userId: String): FeedData =
        apolloClient.query(
            PostsFeedEditorialQuery(
                pageNumber = pageNumber,
                pageSize = pageSize,
                language = Optional.present(localeMapper.mapLanguage(language)),
            )
        ).execute().data?.posts?.feed?.postMainFeedFragment
            .toFeedData(userId)
            ?: throw EmptyServerDataException("PostsFeedEditorialQuery")

    /**
     * Posts written by the signed-in user are marked as their own.
     */
    private fun PostMainFeedFragment?.toFeedData(userId: String): FeedData? =
        postsMapper.mapPosts(this)?.let { (posts, hasMore) ->
            FeedData(
                feedItems = posts.map { it.copy(selfPost = userId.isNotEmpty() && it.author?.id == userId) },
                hasMore = hasMore,
            )
        }
}
