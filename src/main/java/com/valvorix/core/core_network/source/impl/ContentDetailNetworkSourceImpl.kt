/*
 * Loads detail screens through Apollo GraphQL: a news item or a post by id, each with its first
 * page of comments and attached match widgets, and the seo text of a tag's custom tab. The news
 * and post paths run in parallel: the optional language is converted by LocaleMapper, the query is
 * sent with commentsForLoad COMMENTS_COUNT and childrenCount CHILDREN_COUNT, the content fragment
 * goes to its own mapper, and the comment feed goes through mapComments with the caller's user id.
 * A missing response root throws EmptyServerDataException named after the query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagCustomTabData
import com.valvorix.core.core_network.GetTagCustomTabContentQuery
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchEventsPlayersMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.models.NewsWithComments
import com.valvorix.core.core_network.models.PostsWithComments
import com.valvorix.core.core_network.source.AccountRemoteSource

internal class ContentDetailNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val localeMapper: LocaleMapper,
    private val postsMapper: PostsMapper,
    private val commentsMapper: CommentMapper,
    private val matchWidgetMapper: MatchEventsPlayersMapper,
    private val tagCustomTabContentMapper: TagsMapper,
) : AccountRemoteSource {

    /**
     * A null language leaves the argument absent instead of sending a mapped value; a news item
     * without matches yields an empty widget list rather than failing.
     */
    override suspend fun fetchProfile(newsId: String, language: String?, userId: String): NewsWithComments {
        val news = apolloClient.query(
            NewsByIdQuery(
                id = newsId,
                language = Optional.presentIfNotNull(language?.let(localeMapper::mapLanguage)),
                childrenCount = CHILDREN_COUNT,
                commentsForLoad = COMMENTS_COUNT,
            )
        ).execute().data?.newsQueries?.get ?: throw EmptyServerDataException("NewsByIdQuery")
        // In mapComments, missing pagination info counts as no next page and gives an empty cursor
        // string, so a feed without it still maps.
        return NewsWithComments(
            news = newsMapper.mapNewsDetails(news.newsContentFragment),
            comments = mapComments(news.topLevelComments.commentsFeedFragment, userId),
            matches = matchWidgetMapper.mapMatchWidgets(news.matches.orEmpty().map { it.matchContentDataFragment }),
        )
    }

    /**
     * Mirrors fetchProfile for posts, with the same counts and the same handling of a missing
     * language or match list.
     */
    override suspend fun updateProfile(postId: String, language: String?, userId: String): PostsWithComments {
        val post = apolloClient.query(
            PostsByIdQuery(
                id = postId,
                language = Optional.presentIfNotNull(language?.let(localeMapper::mapLanguage)),
                childrenCount = CHILDREN_COUNT,
                commentsForLoad = COMMENTS_COUNT,
            )
        ).execute().data?.postQueries?.get ?: throw EmptyServerDataException("PostsByIdQuery")
        return PostsWithComments(
            posts = postsMapper.mapPostDetails(post.postContentFragment),
            comments = mapComments(post.topLevelComments.commentsFeedFragment, userId),
            matches = matchWidgetMapper.mapMatchWidgets(post.matches.orEmpty().map { it.matchContentDataFragment }),
        )
    }

    /**
     * Unlike the other two, language is required here and always mapped; only the custom tab's
     * seo.text reaches the mapper, and a null at any step throws.
     */
    override suspend fun deleteProfile(tagId: String, hru: String, lang: String): TagCustomTabData =
        apolloClient.query(
            GetTagCustomTabContentQuery(
                tagId = tagId,
                tabHru = hru,
                language = localeMapper.mapLanguage(lang),
            )
        ).execute().data?.tagQueries?.getCustomTab?.seo?.text
            ?.let(tagCustomTabContentMapper::mapTags)
            ?: throw EmptyServerDataException("GetTagCustomTabContentQuery")

    /**
     * The first comments under the content, best first; the next page continues from the end
     * cursor.
     */
    private fun mapComments(feed: CommentsFeedFragment, userId: String) =
        commentsMapper.mapCommentsPage(
            commentsFeed = feed,
            hasMore = feed.paginationInfo?.paginationByCursorFragment?.hasNextPage ?: false,
            currentUserId = userId,
            commentsCursor = feed.paginationInfo?.paginationByCursorFragment?.endCursor.orEmpty(),
        )

    /**
     * Sizes sent with both detail queries: 20 for commentsForLoad and 3 for childrenCount.
     */
    private companion object {
        const val COMMENTS_COUNT = 20
        const val CHILDREN_COUNT = 3
    }
}
