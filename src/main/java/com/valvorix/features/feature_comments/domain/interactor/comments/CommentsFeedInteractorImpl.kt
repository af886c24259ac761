/*
 * Turns repository comment pages into the flat item lists of CommentsState for a comment feed: a
 * full reload, the next page of top-level comments, and further responses under one parent
 * comment. Each public flow makes one repository call (reload also reads the user id and avatar in
 * parallel), maps the result on the IO dispatcher, and emits a single state; a Failure result or a
 * thrown exception becomes an error state instead of ending the flow with an error. The instance
 * keeps per-parent response pagination in commentsResponsesPaginationMap between calls: page loads
 * merge into it, response loads and added responses update it, and loadMoreCommentResponses reads
 * it. So a page load or updateCommentsResponsesPaginationMap must have stored an entry for a
 * parent before that parent's responses are paged.
 */
package com.valvorix.features.feature_comments.domain.interactor.comments

import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CommentsFeedInteractorImpl(
    private val commentsFeedRepository: CommentsRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val dispatcherProvider: CoroutineDispatchers,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
) : CommentsFeedInteractor {
    private var commentsOffset = 0

    /**
     * Keyed by parent comment id; this is the only response paging state that survives between
     * calls, and every flow and the add hook read or write it.
     */
    private val commentsResponsesPaginationMap: MutableMap<String, CommentsPaginationModel> = mutableMapOf()

    override fun reloadData(contentId: String, contentType: ContentType, sortType: SortType): Flow<CommentsState> = flow {
        // Stored pagination from earlier content or sort order is dropped first, so after a failed
        // reload the map stays empty.
        commentsResponsesPaginationMap.clear()
        commentsOffset = 0
        // The three async calls are children of this scope, so an exception in any of them cancels
        // the others and reaches the catch below.
        coroutineScope {
            val commentsDeferred = async {
                commentsFeedRepository.loadCommentsCount(
                    contentId = contentId,
                    contentType = contentType,
                    sortType = sortType,
                    count = COMMENTS_LIMIT,
                    countResponses = MAX_RESPONSES_PER_COMMENT
                )
            }

            val userIdDeferred = async { getCurrentUserId() }

            val userAvatarDeferred = async {
                getCurrentUserInfoInteractor
                    .getUserInfo()
                    .getOrNull()
                    ?.avatar
                    .orEmpty()
            }

            // The comments result is awaited first; on Failure the user id and avatar are never
            // awaited, but coroutineScope still waits for those children before it returns.
            val result = when (val commentsResult = commentsDeferred.await()) {
                is OperationResult.Success -> {
                    // authUserId and userId both come from getCurrentUserId, one read here and one
                    // from the parallel call.
                    val authUserId = getCurrentUserId()
                    val userId = userIdDeferred.await()
                    val userAvatar = userAvatarDeferred.await()
                    val commentsPage = commentsResult.value
                    mapResponsesSuccess(authUserId, commentsPage, userId, userAvatar)
                }

                is OperationResult.Failure -> createReloadErrorModel(commentsResult.exception)
            }

            // emit is called in the scope body, which runs in the flow's own coroutine; emitting
            // from inside an async block would break the flow's context rule.
            emit(result)
        }
    }.catch { e ->
        Logger.logError(e)
        emit(createReloadErrorModel(e))
    }.flowOn(dispatcherProvider.ioDispatcher())

    /**
     * Unlike reloadData, the stored pagination is kept and merged with the new page's entries.
     */
    override fun loadMoreComments(contentId: String, contentType: ContentType, sortType: SortType, endCursor: String): Flow<CommentsState> = flow {
        val result = when (
            val commentsResult = commentsFeedRepository.loadComments(
                contentId = contentId,
                contentType = contentType,
                sortType = sortType,
                count = COMMENTS_LIMIT,
                countResponses = MAX_RESPONSES_PER_COMMENT,
                endCursor = endCursor
            )
        ) {
            is OperationResult.Success -> {
                val commentsPage = commentsResult.value
                mapCommentsSuccess(commentsPage)
            }

            is OperationResult.Failure -> createErrorModel(commentsResult.exception)
        }
        emit(result)
    }.catch { e ->
        Logger.logError(e)
        emit(createErrorModel(e))
    }.flowOn(dispatcherProvider.ioDispatcher())

    override fun loadMoreCommentResponses(parentId: String, contentId: String, contentType: ContentType): Flow<CommentsState> = flow {
        // An entry must exist for parentId, placed there by a page load or by
        // updateCommentsResponsesPaginationMap; requireValue handles a missing one.
        val paginationModel = commentsResponsesPaginationMap[parentId].requireValue()

        // The stored model carries the cursor for the repository, which returns the new responses
        // and the thread's next pagination.
        val updateCommentResult = commentsFeedRepository.updateComment(parentId, contentId, contentType, paginationModel)
        val result = when (updateCommentResult) {
            is OperationResult.Success -> {
                val (updatedComments, updatedPagination) = updateCommentResult.value
                // This update has to come before buildPaginationItem below, which reads the map,
                // so the load-more item shows the new remaining count.
                updatePagination(parentId, updatedComments, updatedPagination)
                // Copied into a mutable list so the optional pagination item can be appended after
                // the responses.
                val commentsResponses = updatedComments.toMutableList<Any>()
                val paginationItem = buildPaginationItem(
                    parentId,
                    commentsResponsesPaginationMap[parentId]
                )
                paginationItem?.let { commentsResponses.add(it) }
                // items holds the newly loaded responses plus an optional "load more" item, and
                // hasMore comes from the response pagination.
                CommentsState(
                    data = commentsResponses,
                    hasMore = updatedPagination.hasMore,
                    isRefreshing = updatedComments.isEmpty()
                )
            }

            is OperationResult.Failure -> createResponsesErrorModel(updateCommentResult.exception, parentId)
        }
        emit(result)
    }.catch { e ->
        Logger.logError(e)
        emit(createResponsesErrorModel(e, parentId))
    }.flowOn(dispatcherProvider.ioDispatcher())

    /**
     * Replaces rather than merges: entries missing from the argument are dropped, and later
     * changes to the caller's map do not reach this one.
     */
    override fun updateCommentsResponsesPaginationMap(commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>) {
        this.commentsResponsesPaginationMap.clear()
        this.commentsResponsesPaginationMap.putAll(commentsResponsesPaginationMap)
    }

    /**
     * Only responses are counted here. A top-level comment, or a parent without stored pagination,
     * leaves the map unchanged. The cursor is the server's end cursor and stays: the oldest-first
     * thread gets the new response after it.
     */
    override fun onCommentResponseAdded(comment: CommentModel) {
        if (comment is CommentResponseModel) {
            val oldCommentResponsesPagination = commentsResponsesPaginationMap[comment.parentCommentModel.id]
            oldCommentResponsesPagination?.let {
                // Only totalCount grows, for example 5 to 6; loadedCount and hasMore are kept as
                // they were.
                commentsResponsesPaginationMap[comment.parentCommentModel.id] =
                    it.copy(
                        cursor = it.cursor,
                        totalCount = it.totalCount + 1
                    )
            }
        }
    }

    /**
     * The id comes from local settings and may be null; the mappers turn null into an empty
     * string.
     */
    private suspend fun getCurrentUserId(): String? = userDataLocalSource.getUserId()

    private fun mapResponsesSuccess(authorizedUserId: String?, commentsPage: CommentsPage, userId: String?, userAvatar: String): CommentsState {
        commentsResponsesPaginationMap.putAll(commentsPage.commentsResponsesPaginationMap)
        val items = mutableListOf<Any>()
        // An empty first page shows a single EmptyItem placeholder, and isRefreshing is true in
        // that case.
        if (commentsPage.parentComments.isEmpty()) {
            items.add(EmptyItem())
        } else {
            items.addAll(flattenComments(commentsPage))
        }
        return CommentsState(
            authUserId = authorizedUserId.orEmpty(),
            data = items,
            userId = userId.orEmpty(),
            avatar = userAvatar,
            hasMore = commentsPage.hasMore,
            endCursor = commentsPage.commentsCursor,
            isRefreshing = commentsPage.parentComments.isEmpty()
        )
    }

    /**
     * Each parent is followed by its responses and then its load-more item, e.g. parent A with
     * three responses and more on the server gives [A, r1, r2, r3, load-more(A)].
     */
    private fun flattenComments(commentsPage: CommentsPage): List<Any> {
        val flatList = mutableListOf<Any>()
        for (comment in commentsPage.parentComments) {
            val paginationItem = commentsPage.commentsResponsesPaginationMap[comment.id]?.let {
                buildPaginationItem(
                    comment.id,
                    it
                )
            }
            // The flag is true when a pagination item will follow, so those responses keep their
            // existing last value.
            val responses = markLastItem(
                commentsPage.commentResponses[comment.id],
                paginationItem != null
            )
            // hasResponses depends only on responses present in this page, not on the pagination
            // entry.
            flatList.add(
                comment.copy(
                    hasResponses = responses.isNullOrEmpty().not()
                )
            )
            responses?.let { flatList.addAll(it) }

            paginationItem?.let { flatList.add(it) }
        }
        return flatList
    }

    /**
     * Same flattening as a reload, but an empty page gives an empty list rather than EmptyItem,
     * and no user fields are set.
     */
    private fun mapCommentsSuccess(commentsPage: CommentsPage): CommentsState {
        commentsResponsesPaginationMap.putAll(commentsPage.commentsResponsesPaginationMap)
        return CommentsState(
            data = flattenComments(commentsPage),
            hasMore = commentsPage.hasMore,
            endCursor = commentsPage.commentsCursor,
            isRefreshing = commentsPage.parentComments.isEmpty()
        )
    }

    /**
     * No data list is passed here, and isRefreshing is true.
     */
    private fun createErrorModel(e: Throwable): CommentsState {
        Logger.logError(e)
        return CommentsState(
            error = e,
            isRefreshing = true
        )
    }

    /**
     * If the stored pagination still has more, data carries the parent's load-more item, so that
     * item stays in place; isRefreshing is false here, unlike the other error states.
     */
    private fun createResponsesErrorModel(e: Throwable, parentId: String): CommentsState {
        Logger.logError(e)
        val paginationItem = buildPaginationItem(
            parentId,
            commentsResponsesPaginationMap[parentId]
        )
        return CommentsState(
            data = paginationItem?.let { listOf(it) } ?: emptyList(),
            error = e,
            isRefreshing = false
        )
    }

    /**
     * A single ErrorItem is the only list entry, paired with isRefreshing true.
     */
    private fun createReloadErrorModel(e: Throwable): CommentsState {
        Logger.logError(e)
        return CommentsState(
            data = listOf(ErrorItem()),
            error = e,
            isRefreshing = true
        )
    }

    // Responses followed by a pagination item are left as they are; otherwise the last one is marked
    private fun markLastItem(items: List<Any>?, isLast: Boolean): List<Any>? = if (isLast) {
        items
    } else {
        // Every item is cast to CommentResponseModel, so any other type throws ClassCastException;
        // with three items only index 2 gets last = true, and indices 0 and 1 are set to false.
        items?.mapIndexed { index, item ->
            (item as CommentResponseModel).copy(last = index == items.lastIndex)
        }
    }

    /**
     * An item is built only when the model exists and hasMore is true; a null model or hasMore
     * false gives null, so no load-more row appears.
     */
    private fun buildPaginationItem(parentId: String, paginationModel: CommentsPaginationModel?): CommentResponsesPaginationModel? = if (paginationModel?.hasMore == true) {
        CommentResponsesPaginationModel(
            parentId = parentId,
            countForShowInLoadMore = paginationModel.remainingCount
        )
    } else {
        null
    }

    /**
     * Only an existing entry is updated; without one the map is left unchanged.
     */
    private fun updatePagination(parentId: String, updatedComments: List<Any>, updatedPagination: CommentsPaginationModel) {
        val oldPagination = commentsResponsesPaginationMap[parentId]
        oldPagination?.let {
            // cursor, totalCount and hasMore are taken from the server, while loadedCount
            // accumulates, e.g. 3 already loaded plus 10 new gives 13.
            commentsResponsesPaginationMap[parentId] =
                it.copy(
                    cursor = updatedPagination.cursor,
                    totalCount = updatedPagination.totalCount,
                    loadedCount = it.loadedCount + updatedComments.size,
                    hasMore = updatedPagination.hasMore
                )
        }
    }

    companion object {
        /**
         * Page size for top-level comments; MAX_RESPONSES_PER_COMMENT limits how many responses
         * come with each parent in a page.
         */
        private const val COMMENTS_LIMIT = 20
        private const val MAX_RESPONSES_PER_COMMENT = 3
    }
}
