/*
 * Reads comment feeds through Apollo queries: a user's comments by page number, a page of
 * top-level comments by cursor, and the remaining replies of one thread. CommentMapper turns
 * ContentType and SortType into server values and also builds the domain models from the returned
 * fragments. PaginationMapper only decides hasMore for the top-level feed. For replies, the caller
 * passes in a CommentsPaginationModel and gets back the summary built by applyPageInfo.
 * loadUserComments throws on empty data, while the other two wrap every failure in
 * OperationResult.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.user.UserCommentsPage
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.CommentListThreadQuery
import com.valvorix.core.core_network.CommentsResponse
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.source.CommentsRemoteSource

/**
 * Holds only the injected client and mappers, so each call depends on nothing but its arguments,
 * including any pagination model passed in.
 */
class CommentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper,
    private val paginationMapper: PaginationMapper
) : CommentsRemoteSource {

    /**
     * Reads the thread fragment again from the same response and asks the mapper for a summary,
     * giving it the new replies and page.loadedCount as totalItemsCount.
     */
    private fun applyPageInfo(
        response: ApolloResponse<CommentListThreadQuery.Data>,
        items: List<CommentResponseModel>,
        page: CommentsPaginationModel
    ): CommentsPaginationModel {
        val childThreadFragment = response.data
            ?.commentsQueries
            ?.feed
            ?.childThreadFragment
        val info = commentsMapper.buildCommentsSummary(
            childThread = childThreadFragment,
            replies = items,
            totalItemsCount = page.loadedCount
        )
        // Without a summary the page is treated as fully loaded
        return info ?: page.copy(loadedCount = page.totalCount, hasMore = false)
    }

    override suspend fun loadUserComments(
        userId: String,
        offset: Int,
        limit: Int
    ): UserCommentsPage {
        // Offset becomes a 1-based page number by integer division. Offset 40 with limit 20 asks
        // for page 3, and offset 30 with limit 20 rounds down to page 2. A limit of 0 throws
        // ArithmeticException before any request is sent.
        val response = apolloClient
            .query(
                CommentsResponse(
                    userId = userId,
                    page = offset / limit + 1,
                    pageSize = limit
                )
            )
            .execute()
        val paginatedData = response.data
            ?.commentsQueries
            ?.byUser
        // Unlike the other loaders, missing items throw EmptyServerDataException straight to the
        // caller instead of returning a Failure. Exceptions from execute() also propagate.
        val items = commentsMapper.mapUserComments(paginatedData?.items) ?: throw EmptyServerDataException(
            "GetUserCommentsQuery"
        )
        // A null at any step of the pagination chain reads as no next page, so a partial response
        // ends paging rather than failing.
        val hasNext = paginatedData?.paginationInfo?.hasNextPage?.hasNextPage ?: false
        return UserCommentsPage(items = items, hasMore = hasNext)
    }

    override suspend fun loadMoreCommentResponses(
        parentId: String,
        objectId: String,
        type: ContentType,
        page: CommentsPaginationModel,
        currentUserId: String
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>> {
        return try {
            // Because childrensCount is DEFAULT_LOAD_LIMIT, one call asks for all remaining
            // replies after page.cursor rather than a fixed batch.
            val response = apolloClient
                .query(
                    CommentListThreadQuery(
                        objectClass = commentsMapper.toObjectClass(type),
                        objectId = objectId,
                        parentId = parentId,
                        childrensCount = DEFAULT_LOAD_LIMIT,
                        cursor = page.cursor
                    )
                )
                .execute()
            val childThreadFragment = response.data
                ?.commentsQueries
                ?.feed
                ?.childThreadFragment
            // parentId selects the thread in the query. currentUserId only goes to the mapper, which
            // marks that user's own replies.
            val newItems = commentsMapper.mapReplies(
                childThread = childThreadFragment,
                currentUserId = currentUserId
            )
            // applyPageInfo runs only when replies were mapped, and it reuses this same response.
            if (newItems != null) {
                OperationResult.Success(newItems to applyPageInfo(response, newItems, page))
            } else {
                OperationResult.Failure(
                    EmptyServerDataException("CommentListQuery($objectId $type)")
                )
            }
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
    }

    override suspend fun loadComments(
        objectId: String,
        type: ContentType,
        sort: SortType,
        cursor: String,
        commentsCount: Int,
        responsesCount: Int,
        targetId: String
    ): OperationResult<CommentsPage> {
        return try {
            // The cursor parameter is a non-null String, so presentIfNotNull always yields Present
            // and the cursor is always sent. childrenCount takes responsesCount, while
            // commentsCount sizes the top-level page.
            val response = apolloClient
                .query(
                    CommentListQuery(
                        objectClass = commentsMapper.toObjectClass(type),
                        objectId = objectId,
                        commentsCount = commentsCount,
                        sort = commentsMapper.toCommentsSort(sort),
                        commentsCursor = Optional.presentIfNotNull(cursor),
                        childrenCount = responsesCount
                    )
                )
                .execute()
            val commentsFeed = response.data
                ?.commentsQueries
                ?.feed
                ?.commentsFeedFragment
            val paginationInfo = commentsFeed
                ?.paginationInfo
                ?.paginationByCursorFragment
            // hasMore is decided from the same fragment that supplies endCursor, and that fragment
            // may be null.
            val hasMore = paginationMapper.mapHasMore(paginationByCursorFragment = paginationInfo)
            // The next cursor is the response's endCursor, falling back to an empty string when
            // pagination info is absent. targetId reaches the mapper as currentUserId.
            val items = commentsMapper.mapCommentsPage(
                commentsFeed = commentsFeed,
                hasMore = hasMore,
                currentUserId = targetId,
                commentsCursor = paginationInfo?.endCursor ?: ""
            )
            // A null page becomes a Failure whose message carries the object id and content type.
            if (items != null) {
                OperationResult.Success(items)
            } else {
                OperationResult.Failure(
                    EmptyServerDataException("CommentListQuery($objectId $type)")
                )
            }
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }
    }

    private companion object {
        /**
         * Passing Int.MAX_VALUE as the reply count leaves the thread query with no practical size
         * cap.
         */
        const val DEFAULT_LOAD_LIMIT = Int.MAX_VALUE
    }
}
