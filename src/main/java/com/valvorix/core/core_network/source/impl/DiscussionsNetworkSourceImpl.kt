/*
 * Covers the current user's discussion threads through Apollo GraphQL: a paged list of them, the
 * unread thread count, one thread's header and its comment page, and marking a thread read up to a
 * time. Queries are built from plain arguments, with CommentMapper turning ContentType and
 * SortType into schema values and CommentsWrapperMapper shaping the responses, some of them with
 * the caller's user id. Each call throws EmptyServerDataException named after the operation when
 * the expected field is missing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.DiscussionReadCommentsMutation
import com.valvorix.core.core_network.FetchUserDiscussionsByThreadIdsQuery
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.CommentsWrapperMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

/**
 * Holds no state of its own; every call is a separate round trip on the shared ApolloClient.
 */
internal class DiscussionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val discussionsMapper: CommentsWrapperMapper,
    private val commentsMapper: CommentMapper,
    private val localeMapper: LocaleMapper,
) : DiscussionsNetworkSource {

    /**
     * An empty cursor loads the first page.
     */
    override suspend fun loadUserDiscussions(itemCount: Int, discussionCursor: String): CurrentUserDiscussionsData =
        apolloClient.query(
            CurrentUserDiscussionsQuery(
                cursor = Optional.presentIfNotNull(discussionCursor.ifEmpty { null }),
                childrensCount = itemCount,
            )
        ).execute().data?.userDiscussionsQueries?.currentUserDiscussions?.feed
            ?.let(discussionsMapper::mapUserDiscussions)
            ?: throw EmptyServerDataException("CurrentUserDiscussionsQuery")

    /**
     * Reuses the discussions list query with no cursor and zero items, so only
     * unreadDiscussionsCount is read.
     */
    override suspend fun loadUnreadDiscussionsCount(): Int =
        apolloClient.query(CurrentUserDiscussionsQuery(cursor = Optional.absent(), childrensCount = 0)).execute().data
            ?.userDiscussionsQueries?.currentUserDiscussions?.unreadDiscussionsCount
            ?: throw EmptyServerDataException("CurrentUserDiscussionsQuery")

    /**
     * The single thread id is wrapped in a list; only the first returned thread is mapped, and an
     * empty list throws.
     */
    override suspend fun loadDiscussionMainInfo(threadId: String, theme: String, userId: String): DiscussionMainInfoData =
        apolloClient.query(DiscussionMainInfoQuery(threadId = listOf(threadId))).execute().data
            ?.userDiscussionsQueries?.fetchUserDiscussionsByThreadIDs?.firstOrNull()
            ?.let { discussionsMapper.mapMainInfo(it, userId) }
            ?: throw EmptyServerDataException("DiscussionMainInfoQuery")

    /**
     * commentCursor is passed through unchanged, empty string included; the parent is addressed by
     * parentId plus the object class mapped from parentType.
     */
    override suspend fun loadDiscussionComments(
        threadId: String,
        parentId: String,
        parentType: ContentType,
        sortType: SortType,
        commentCursor: String,
        itemCount: Int,
        userId: String,
    ): DiscussionCommentsData =
        apolloClient.query(
            DiscussionCommentsQuery(
                objectClass = commentsMapper.toObjectClass(parentType),
                objectId = parentId,
                threadId = threadId,
                sort = commentsMapper.toCommentsSort(sortType),
                childrenCursor = commentCursor,
                childrenCount = itemCount,
            )
        ).execute().data?.commentsQueries?.feed?.commentsFeedFragment
            ?.let { discussionsMapper.mapComments(it, userId) }
            ?: throw EmptyServerDataException("DiscussionCommentsQuery")

    /**
     * commentTime is in milliseconds and integer division truncates it, for example 90_999 becomes
     * 90, so the read mark is never later than the comment's own time.
     */
    override suspend fun sendLastCommentRead(threadId: String, commentTime: Long) {
        apolloClient.mutation(
            // setReadUntil is the TimeSecond scalar: seconds since the epoch.
            DiscussionReadCommentsMutation(threadId = threadId, setReadUntil = commentTime / 1000L)
        ).execute().data?.userDiscussionsMutations?.setUserDiscussionRead?.threadID
            ?: throw EmptyServerDataException("DiscussionReadCommentsMutation")
    }

    /**
     * Reads unreadMessagesCount of the first matched thread; no thread, or a null count, throws.
     */
    override suspend fun loadDiscussionUnreadCommentsCount(threadId: String): Int =
        apolloClient.query(FetchUserDiscussionsByThreadIdsQuery(threadId = threadId)).execute().data
            ?.userDiscussionsQueries?.fetchUserDiscussionsByThreadIDs?.firstOrNull()?.unreadMessagesCount
            ?: throw EmptyServerDataException("FetchUserDiscussionsByThreadIdsQuery")
}
