/*
 * Holds pure reducers: each takes a `DiscussionScreenState` and returns a copy with one change
 * applied. Most of them rewrite `renderItems`, a mixed list in which comments are found by
 * `CommentModel` id and rebuilt through the `copy` of their concrete type, `ParentCommentModel` or
 * `CommentResponseModel`. Full loads, page loads and sorting hand list building to
 * `DiscussionUIMapper` and also set `loading`, `hasMore` and `error`. Edit text is applied through
 * `editingCommentId`, so `setReplyTarget` must run before `editCommentText`, and both `reset` and
 * `editCommentText` clear that id again.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

internal class DiscussionStateReducer(
    private val uiMapper: DiscussionUIMapper,
) {

    /**
     * Only clears the edit flags; `renderItems` is left as it is.
     */
    fun reset(state: DiscussionScreenState): DiscussionScreenState {
        return state.copy(
            isEditMode = false,
            editingCommentId = ""
        )
    }

    fun removeComment(state: DiscussionScreenState, id: String): DiscussionScreenState {
        // Drops every `CommentModel` with this id, not just the first, and keeps non-comment items
        // such as placeholders, so `mapNotNull` acts as a filter here.
        val newRenderItems = state.renderItems.mapNotNull { baseModel ->
            if (baseModel is CommentModel && baseModel.id == id) {
                null
            } else {
                baseModel
            }
        }
        return state.copy(
            renderItems = newRenderItems
        )
    }

    fun clearFlags(state: DiscussionScreenState): DiscussionScreenState {
        return state.copy(sendingComment = false)
    }

    /**
     * Changes the text of the comment whose id equals `editingCommentId`. If nothing matches, the
     * list is unchanged but edit mode and the sending flag are still cleared.
     */
    fun editCommentText(state: DiscussionScreenState, text: String): DiscussionScreenState {
        val newRenderItems = state.renderItems.map { baseModel ->
            if (baseModel is CommentModel && baseModel.id == state.editingCommentId) {
                when (baseModel) {
                    is CommentResponseModel -> baseModel.copy(comment = text)
                    is ParentCommentModel -> baseModel.copy(comment = text)
                    else -> baseModel
                }
            } else {
                baseModel
            }
        }
        return state.copy(
            sendingComment = false,
            isEditMode = false,
            editingCommentId = "",
            renderItems = newRenderItems
        )
    }

    /**
     * Enters edit mode for this id; `editCommentText` later finds the comment to change by it.
     */
    fun setReplyTarget(state: DiscussionScreenState, id: String): DiscussionScreenState {
        return state.copy(
            isEditMode = true,
            editingCommentId = id
        )
    }

    /**
     * Searches only `CommentResponseModel` entries, so a `ParentCommentModel` with the same id is
     * not expanded; an unknown id returns the list unchanged.
     */
    fun highlightComment(id: String, state: DiscussionScreenState): DiscussionScreenState {
        val renderItems = state.renderItems.toMutableList()
        val index = renderItems.indexOfFirst { it is CommentResponseModel && it.id == id }
        if (index != -1) {
            // Removing and reinserting at the same index keeps the comment in its place in the
            // list.
            val removedComment = renderItems.removeAt(index)
            removedComment as CommentResponseModel
            val modifiedComment = removedComment.copy(expanded = true)
            renderItems.add(index, modifiedComment)
        }
        return state.copy(renderItems = renderItems)
    }

    /**
     * Adjusts the rating locally by `data.count`: for rating 10 and count 2, `VOTE_UP` gives 12,
     * `VOTE_DOWN` gives 8, and any other result keeps 10.
     */
    fun applyVote(
        state: DiscussionScreenState,
        data: VoteData,
    ): DiscussionScreenState {
        val newRenderItems = state.renderItems.map { baseModel ->
            if (baseModel is CommentModel && baseModel.id == data.id) {
                // The rating model is taken from a `ParentCommentModel` first, then from a
                // `CommentResponseModel`; a matching comment with neither is returned unchanged.
                val parentModel = baseModel as? ParentCommentModel
                var voteRatingModel = parentModel?.voteRatingModel
                if (voteRatingModel == null) {
                    voteRatingModel = (baseModel as? CommentResponseModel)?.voteRatingModel
                    if (voteRatingModel == null) return@map baseModel
                }
                val rating = when (data.result) {
                    VoteResult.VOTE_UP -> voteRatingModel.rating.plus(data.count)
                    VoteResult.VOTE_DOWN -> voteRatingModel.rating.minus(data.count)
                    else -> voteRatingModel.rating
                }
                when {
                    parentModel != null -> parentModel.copy(
                        voteRatingModel = voteRatingModel.copy(rating = rating)
                    )
                    baseModel is CommentResponseModel -> baseModel.copy(
                        voteRatingModel = voteRatingModel.copy(rating = rating)
                    )
                    else -> baseModel
                }
            } else {
                baseModel
            }
        }
        return state.copy(renderItems = newRenderItems)
    }

    /**
     * Passing null clears the reply target.
     */
    fun setReplyComment(
        comment: CommentModel?,
        state: DiscussionScreenState
    ): DiscussionScreenState {
        return state.copy(commentToReply = comment)
    }

    /**
     * Appends at the end of the list, after any `LoadMoreItem` already there, and ends the reply
     * and sending state together.
     */
    fun addComment(
        comment: CommentModel,
        state: DiscussionScreenState
    ): DiscussionScreenState {
        return state.copy(
            commentToReply = null,
            sendingComment = false,
            renderItems = state.renderItems + comment
        )
    }

    /**
     * Sets the hidden flag to false, showing the comment, whatever it was before; the flag is
     * `isHidden` on parents and `hidden` on responses.
     */
    fun toggleCommentFlag(state: DiscussionScreenState, id: String): DiscussionScreenState {
        val newRenderItems = state.renderItems.map { baseModel ->
            if (baseModel is CommentModel && baseModel.id == id) {
                when (baseModel) {
                    is ParentCommentModel -> baseModel.copy(isHidden = false)
                    is CommentResponseModel -> baseModel.copy(hidden = false)
                    else -> baseModel
                }
            } else {
                baseModel
            }
        }
        return state.copy(
            renderItems = newRenderItems
        )
    }

    /**
     * The placeholder stays in `renderItems`, and `applyCommentsPage` passes that list,
     * placeholder included, to `replaceLastPageComments`.
     */
    fun showLoadingPlaceholder(state: DiscussionScreenState): DiscussionScreenState {
        return state.copy(
            loadingMore = true,
            renderItems = state.renderItems + LoadMoreItem()
        )
    }

    /**
     * Discards all current items and rebuilds the list from scratch through the mapper, also
     * storing `mainInfo` and its `parentContent` as `threadContent`.
     */
    fun applyCommentsData(
        state: DiscussionScreenState,
        commentsData: DiscussionCommentsData,
        mainInfo: DiscussionMainInfoData,
    ): DiscussionScreenState {
        val renderItems = uiMapper.buildThreadItems(
            commentsData = commentsData,
            data = mainInfo,
            currentUserRoles = state.currentUserRoles,
        )
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = commentsData.paginationInfo.hasNextPage,
            mainInfo = mainInfo,
            renderItems = renderItems,
            error = null,
            threadContent = mainInfo.parentContent
        )
    }

    /**
     * Keeps the current items and lets the mapper fold the new page into them; `mainInfo` and
     * `threadContent` are left as they were.
     */
    fun applyCommentsPage(
        state: DiscussionScreenState,
        commentsData: DiscussionCommentsData,
    ): DiscussionScreenState {
        val renderItems = uiMapper.replaceLastPageComments(
            data = state.renderItems,
            comments = commentsData.comments,
            currentUserRoles = state.currentUserRoles,
        )
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = commentsData.paginationInfo.hasNextPage,
            renderItems = renderItems,
            error = null,
        )
    }

    /**
     * Records the sort that was applied, so `sortType` matches the merged list.
     */
    fun applySort(
        state: DiscussionScreenState,
        commentsData: DiscussionCommentsData,
        sort: SortType,
    ): DiscussionScreenState {
        // hasMore is taken from the pagination info of the newly loaded data.
        val renderItems = uiMapper.mergeCommentsIntoItems(
            data = state.renderItems,
            comments = commentsData.comments,
            sort = sort,
            currentUserRoles = state.currentUserRoles,
        )
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = commentsData.paginationInfo.hasNextPage,
            sortType = sort,
            renderItems = renderItems,
            error = null
        )
    }

    /**
     * Replaces every item with a single `ErrorItem`, so loaded comments are gone and a later load
     * has to rebuild the whole list.
     */
    fun setError(state: DiscussionScreenState, error: Throwable): DiscussionScreenState {
        return state.copy(
            loading = false,
            loadingMore = false,
            renderItems = listOf(ErrorItem()),
            error = error
        )
    }

    /**
     * Sets a comment's loading flag, `isLoading` on parents and `loading` on other comments, which
     * are cast to `CommentResponseModel`. The error is stored even when the id is not found, and
     * null clears it.
     */
    fun setCommentError(
        state: DiscussionScreenState,
        commentVoteLoading: Boolean,
        error: Throwable?,
        commentId: String,
    ): DiscussionScreenState {
        val renderItems = state.renderItems.toMutableList()
        val index = renderItems.indexOfFirst { it is CommentModel && it.id == commentId }
        if (index != -1) {
            // Remove and reinsert at the same index so the list order is kept.
            val removedComment = renderItems.removeAt(index)
            val modifiedComment = when (removedComment) {
                is ParentCommentModel -> removedComment.copy(isLoading = commentVoteLoading)
                else -> (removedComment as CommentResponseModel).copy(loading = commentVoteLoading)
            }
            renderItems.add(index, modifiedComment)
        }
        return state.copy(renderItems = renderItems, error = error)
    }

    /**
     * Puts the rating model in place as given, with no arithmetic as in `applyVote`, and ends that
     * comment's loading state.
     */
    fun applyVoteRating(
        commentId: String,
        state: DiscussionScreenState,
        voteRatingModel: VoteRatingModel,
    ): DiscussionScreenState {
        val renderItems = state.renderItems.toMutableList()
        val index = renderItems.indexOfFirst { it is CommentModel && it.id == commentId }
        if (index != -1) {
            val removedComment = renderItems.removeAt(index)
            val modifiedComment = when (removedComment) {
                is ParentCommentModel -> removedComment.copy(
                    voteRatingModel = voteRatingModel,
                    isLoading = false,
                )
                else -> (removedComment as CommentResponseModel).copy(
                    voteRatingModel = voteRatingModel,
                    loading = false,
                )
            }
            renderItems.add(index, modifiedComment)
        }
        // The error is cleared even when no comment has this id.
        return state.copy(renderItems = renderItems, error = null)
    }
}
