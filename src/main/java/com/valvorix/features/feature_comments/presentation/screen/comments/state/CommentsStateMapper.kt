/*
 * Produces new comments-screen states from the current CommentsScreenState plus an event such as a
 * loaded page, a vote, an edit, a deletion or a new reply. No method mutates its input state; each
 * builds a new data list and returns state.copy. Paging goes through startLoading, which appends a
 * LoadMoreItem, and then applyCommentsPage, which removes that last item. Responses go through
 * addResponsesPlaceholder and then applyResponses, which both locate a placeholder by parent id in
 * replaceResponses. Ad UI models come only from CommentMapper.mapComments via buildComments, so
 * list positions used here include those ad items.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.comments.CommentContentBlocker
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentNativeAdUIModel
import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesModel

/**
 * Holds no state of its own besides the injected CommentMapper, so the same instance can serve any
 * sequence of calls.
 */
class CommentsStateMapper(
    private val commentUIMapper: CommentMapper,
) {
    /**
     * Puts a single LoadMoreResponsesModel where the parent's pagination or placeholder item sits,
     * so a later applyResponses for the same parentId can find it again; if neither exists the
     * list is left unchanged.
     */
    fun addResponsesPlaceholder(
        state: CommentsScreenState,
        parentId: String,
    ): CommentsScreenState =
        state.copy(
            data = replaceResponses(parentId, state.data, listOf(LoadMoreResponsesModel(parentId))),
            error = null,
        )

    /**
     * Builds the full list for a first load or refresh: optional blocker, comments with
     * screen-wide flags, ads from the mapper, then an optional footer banner.
     */
    fun applyCommentsResult(
        state: CommentsScreenState,
        commentsResult: CommentsState,
        aaBanner: AaBannerModel?,
        adModel: AdModel?,
        isBlocked: Boolean,
        adsFooterBannerModel: AdsFooter?,
    ): CommentsScreenState {
        val mutableList =
            when {
                // The blocker is not added while commentsResult is still refreshing, so it is only
                // placed on a final result.
                isBlocked && !commentsResult.isRefreshing -> {
                    // The fixed id keeps the blocker item identical across rebuilds.
                    val blockerItem = CommentContentBlocker("comments_content_blocker_item_id")
                    listOf(blockerItem) + commentsResult.data.filterIsInstance<BaseModel>()
                }

                else -> {
                    commentsResult.data.filterIsInstance<BaseModel>()
                }
            }
        // The premium flag is taken from the screen state, overriding whatever the loaded comments
        // carried; so are the current user's roles, which the comment menus read.
        val updatedComments =
            mutableList
                .map { comment ->
                    when (comment) {
                        is ParentCommentModel -> comment.copy(authorHasActivePremium = state.authorHasActivePremium, currentUserRoles = state.currentUserRoles)
                        is CommentResponseModel -> comment.copy(authorHasActivePremium = state.authorHasActivePremium, currentUserRoles = state.currentUserRoles)
                        else -> comment
                    }
                }.toMutableList()
        val newComments = buildComments(aaBanner, adModel, updatedComments).toMutableList()
        // The footer banner goes at the very end only when there are no further pages; otherwise
        // applyCommentsPage adds it once the last page arrives.
        if (adsFooterBannerModel != null && !commentsResult.hasMore) {
            newComments.add(adsFooterUiModel(adsFooterBannerModel))
        }
        // Any error disables pull-to-refresh through refreshEnabled, and the given ad models are
        // stored so applyResponses can rebuild ads later.
        return state.copy(
            authUserId = commentsResult.authUserId,
            loading = false,
            hasMore = commentsResult.hasMore,
            refreshEnabled = commentsResult.error == null,
            data = newComments,
            avatar = commentsResult.avatar,
            userId = commentsResult.userId,
            error = commentsResult.error,
            endCursor = commentsResult.endCursor,
            aaBanner = aaBanner,
            nativeBanner = adModel,
            adsFooterBannerModel = adsFooterBannerModel,
        )
    }

    /**
     * Appends a later page and, unlike applyCommentsResult, does not run buildComments, so new
     * items get no ad UI models.
     */
    fun applyCommentsPage(
        state: CommentsScreenState,
        commentsResult: CommentsState,
    ): CommentsScreenState {
        val hasMore = commentsResult.hasMore
        val error = commentsResult.error
        val newData = state.data.toMutableList()
        // Drops whatever item is last, relying on startLoading having appended LoadMoreItem there;
        // calling this without that step would remove a real item.
        newData.removeAt(newData.lastIndex)
        if (commentsResult.error == null) {
            newData.addAll(commentsResult.data.filterIsInstance<BaseModel>().withRoles(state.currentUserRoles))
            // Uses the footer model kept on state by applyCommentsResult, added only once hasMore
            // turns false.
            if (state.adsFooterBannerModel != null && !commentsResult.hasMore) {
                newData.add(adsFooterUiModel(state.adsFooterBannerModel))
            }
        } else {
            // On error, the new page is discarded and this retry item takes the loader's place;
            // removeLoadMoreItem later removes it.
            val item = LoadMoreErrorItem("comments_load_more_error_item_id")
            newData.add(item)
        }
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = hasMore,
            refreshEnabled = true,
            data = newData,
            error = error,
            endCursor = commentsResult.endCursor,
        )
    }

    /**
     * Only the item whose id matches voteData.id changes; the others are returned as the same
     * objects.
     */
    fun applyVote(
        state: CommentsScreenState,
        voteData: VoteData,
    ): CommentsScreenState {
        val newList =
            state.data.map { item ->
                if (item is CommentModel && item.id == voteData.id) {
                    // A CommentModel that is neither a parent nor a response is returned unchanged
                    // straight from the map lambda.
                    val voteRatingModel =
                        when (item) {
                            is ParentCommentModel -> item.voteRatingModel
                            is CommentResponseModel -> item.voteRatingModel
                            else -> return@map item
                        }
                    // The stored rating is shifted by voteData.count in the vote direction. For
                    // example, a rating of 10 with VOTE_UP and c() = 1 becomes 11. Any other
                    // result leaves it as is.
                    val rating =
                        when (voteData.result) {
                            VoteResult.VOTE_UP -> voteRatingModel.rating + voteData.count
                            VoteResult.VOTE_DOWN -> voteRatingModel.rating - voteData.count
                            else -> voteRatingModel.rating
                        }
                    // Only rating is replaced inside the existing VoteRatingModel; its other
                    // fields are kept.
                    when (item) {
                        is ParentCommentModel -> item.copy(voteRatingModel = item.voteRatingModel.copy(rating = rating))
                        is CommentResponseModel -> item.copy(voteRatingModel = item.voteRatingModel.copy(rating = rating))
                        else -> item
                    }
                } else {
                    item
                }
            }
        return state.copy(data = newList)
    }

    /**
     * Looks only at responses; a parent comment with this id is not hidden, and the list is
     * unchanged when no response matches.
     */
    fun markCommentHidden(
        commentId: String,
        state: CommentsScreenState,
    ): CommentsScreenState {
        val newList = state.data.toMutableList()
        val index = newList.indexOfFirst { it is CommentResponseModel && it.id == commentId }
        if (index != -1) {
            // Removing and re-adding at the same index keeps the response in place, so the order
            // of items is preserved.
            val comment = newList.removeAt(index) as CommentResponseModel
            newList.add(index, comment.copy(hidden = true))
        }
        return state.copy(data = newList)
    }

    /**
     * Removes every CommentModel with this id; items that are not comments, such as ads or
     * placeholders, are never touched.
     */
    fun removeComment(
        state: CommentsScreenState,
        commentId: String,
    ): CommentsScreenState {
        val isDeleteCommentKey = { item: BaseModel -> item is CommentModel && item.id == commentId }
        return state.copy(data = state.data.filter { !isDeleteCommentKey(it) })
    }

    /**
     * Removes only the last LoadMoreErrorItem, the one applyCommentsPage adds on a failed page;
     * LoadMoreItem entries stay.
     */
    fun removeLoadMoreItem(state: CommentsScreenState): CommentsScreenState {
        val newData = state.data.toMutableList()
        val index = newData.indexOfLast { it is LoadMoreErrorItem }
        if (index != -1) newData.removeAt(index)
        return state.copy(data = newData)
    }

    fun resetState(state: CommentsScreenState): CommentsScreenState = state.copy(sendingComment = false)

    /**
     * Replaces the whole list with one LoaderItem and clears reply, sending and error, so the next
     * applyCommentsResult starts from an empty screen.
     */
    fun showLoaderItem(state: CommentsScreenState): CommentsScreenState =
        state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            data = listOf(LoaderItem()),
            commentToReply = null,
            sendingComment = false,
            error = null,
        )

    /**
     * The sort type is set after showLoaderItem, so the list is reset and the new sort is stored
     * together.
     */
    fun setSortType(
        state: CommentsScreenState,
        sortType: SortType,
    ): CommentsScreenState = showLoaderItem(state).copy(sortType = sortType)

    /**
     * Sets the server's rating model and also clears the deleted flag on the comment; any error on
     * the state is cleared too.
     */
    fun updateVoteRating(
        commentId: String,
        state: CommentsScreenState,
        voteRatingModel: VoteRatingModel,
    ): CommentsScreenState {
        val newData = state.data.toMutableList()
        val index = newData.indexOfFirst { it is CommentModel && it.id == commentId }
        if (index != -1) {
            val comment = newData.removeAt(index)
            // Parents and responses name their deleted flag differently, so each needs its own
            // copy call.
            newData.add(
                index,
                when (comment) {
                    is ParentCommentModel -> comment.copy(voteRatingModel = voteRatingModel, isDeleted = false)
                    else -> (comment as CommentResponseModel).copy(voteRatingModel = voteRatingModel, deleted = false)
                },
            )
        }
        return state.copy(data = newData, error = null)
    }

    /**
     * Writes the new text into the comment whose id is state.editingCommentId, then leaves edit
     * mode by clearing that id to an empty string.
     */
    fun updateEditingComment(
        state: CommentsScreenState,
        comment: String,
    ): CommentsScreenState {
        val isEditingComment = { item: BaseModel -> item is CommentModel && item.id == state.editingCommentId }
        val newList =
            state.data.map {
                if (isEditingComment(it)) {
                    when (it) {
                        is CommentResponseModel -> it.copy(comment = comment)
                        is ParentCommentModel -> it.copy(comment = comment)
                        else -> it
                    }
                } else {
                    it
                }
            }
        return state.copy(
            data = newList,
            sendingComment = false,
            isEditMode = false,
            editingCommentId = "",
        )
    }

    /** The current user's [roles], on the state and on every comment shown. */
    fun setUserRoles(
        state: CommentsScreenState,
        roles: Set<UserRole>,
    ): CommentsScreenState = state.copy(currentUserRoles = roles, data = state.data.withRoles(roles))

    /**
     * Applied to items from every newly loaded page or response set, so comments that arrive later
     * carry the same roles as setUserRoles gave the existing ones.
     */
    private fun List<BaseModel>.withRoles(roles: Set<UserRole>): List<BaseModel> =
        map {
            when (it) {
                is ParentCommentModel -> it.copy(currentUserRoles = roles)
                is CommentResponseModel -> it.copy(currentUserRoles = roles)
                else -> it
            }
        }

    fun setCommentToReply(
        comment: CommentModel?,
        state: CommentsScreenState,
    ): CommentsScreenState = state.copy(commentToReply = comment)

    fun clearCommentToReply(state: CommentsScreenState): CommentsScreenState = state.copy(sendingComment = false)

    /**
     * Puts a new comment in the list and ends the reply and sending state.
     */
    fun addComment(
        comment: CommentModel,
        state: CommentsScreenState,
    ): CommentsScreenState {
        val newList = state.data.toMutableList()
        // With a reply target, the new comment goes just after its parent; for example, if the
        // parent sits at index 3 it is inserted at 4. Without a target, or if the parent is not in
        // the list, it goes to the top at 0.
        val responseToIndex =
            if (state.commentToReply != null) {
                newList.indexOfFirst {
                    it.isReplyTargetComment(state)
                }.let { index ->
                    if (index != -1) index + 1 else 0
                }
            } else {
                0
            }
        // An EmptyItem, shown when there are no comments, is removed so it does not stay next to
        // the first real comment.
        newList.indexOfFirst { it is EmptyItem }.let { loaderIndex ->
            if (loaderIndex != -1) {
                newList.removeAt(loaderIndex)
            }
        }
        newList.add(responseToIndex, comment)
        return state.copy(
            data = newList,
            commentToReply = null,
            sendingComment = false,
        )
    }

    fun setSendingComment(state: CommentsScreenState): CommentsScreenState = state.copy(sendingComment = true)

    /**
     * Clears the per-comment loading flag, named isLoading on parents and loading on responses.
     */
    fun resetCommentFlags(
        state: CommentsScreenState,
        commentId: String,
    ): CommentsScreenState {
        val newList =
            state.data.map { item ->
                if (item is CommentModel && item.id == commentId) {
                    when (item) {
                        is ParentCommentModel -> item.copy(isLoading = false)
                        is CommentResponseModel -> item.copy(loading = false)
                        else -> item
                    }
                } else {
                    item
                }
            }
        return state.copy(data = newList)
    }

    /**
     * Sets both loading flags, adds the LoadMoreItem that applyCommentsPage removes later, and
     * turns refresh off until the page arrives.
     */
    fun startLoading(state: CommentsScreenState): CommentsScreenState =
        state.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            data = state.data + LoadMoreItem(),
            error = null,
        )

    /**
     * Marks or unmarks a comment as deleted in place instead of removing it, and stores the given
     * error; passing no error clears the previous one.
     */
    fun setCommentDeleted(
        state: CommentsScreenState,
        isDeleted: Boolean,
        error: Throwable? = null,
        commentId: String,
    ): CommentsScreenState {
        val newData = state.data.toMutableList()
        val index = newData.indexOfFirst { it is CommentModel && it.id == commentId }
        if (index != -1) {
            val comment = newData.removeAt(index)
            newData.add(
                index,
                when (comment) {
                    is ParentCommentModel -> comment.copy(isDeleted = isDeleted)
                    else -> (comment as CommentResponseModel).copy(deleted = isDeleted)
                },
            )
        }
        return state.copy(data = newData, error = error)
    }

    fun clearEditingCommentId(state: CommentsScreenState): CommentsScreenState =
        state.copy(
            isEditMode = false,
            editingCommentId = "",
        )

    fun startEditing(
        state: CommentsScreenState,
        commentId: String,
    ): CommentsScreenState =
        state.copy(
            isEditMode = true,
            editingCommentId = commentId,
        )

    /**
     * Puts a loaded batch of responses under commentId, then runs the whole list through
     * buildComments again.
     */
    fun applyResponses(
        state: CommentsScreenState,
        commentsResult: CommentsState,
        commentId: String,
    ): CommentsScreenState {
        val data = state.data
        val newData = replaceResponses(commentId, data, commentsResult.data.filterIsInstance<BaseModel>().withRoles(state.currentUserRoles))
        // Ad UI models are removed before rebuilding, so the mapper places ads fresh on the longer
        // list and does not keep the old ones in their former positions.
        val storedData = newData.filterNot { it is CommentAdBannerUIModel || it is CommentNativeAdUIModel }
        val newState =
            state.copy(
                data = storedData,
                error = commentsResult.error,
            )
        // Uses the ad models saved on state by applyCommentsResult, so ads match those of the last
        // full load.
        return newState.copy(
            data =
                buildComments(
                    aaBanner = newState.aaBanner,
                    nativeBanner = newState.nativeBanner,
                    comments = newState.data,
                ),
        )
    }

    /**
     * The fixed id keeps a single footer banner item across rebuilds.
     */
    private fun adsFooterUiModel(nativeView: AdsFooter): AdsFooterBannerUIModel =
        AdsFooterBannerUIModel(
            id = "ads_footer_banner_id",
            adUnitId = nativeView.bannerAdUnitId,
        )

    // Swaps the last responses placeholder of the given parent for the supplied items.
    private fun replaceResponses(
        commentId: String,
        data: List<BaseModel>,
        comments: List<BaseModel>,
    ): List<BaseModel> {
        val newData = data.toMutableList()
        // Searches from the end for the parent's pagination item or the placeholder from
        // addResponsesPlaceholder; when neither is there the list is returned unchanged.
        val responsesModelIndex =
            newData.indexOfLast {
                (it is CommentResponsesPaginationModel && it.parentId == commentId) ||
                    (it is LoadMoreResponsesModel && it.parentId == commentId)
            }
        if (responsesModelIndex != -1) {
            newData.removeAt(responsesModelIndex)
            val responses =
                comments.mapIndexed { index, commentModel ->
                    if (commentModel is CommentResponseModel) {
                        // Only the final item of the batch gets last = true; for three responses,
                        // index 2 is flagged. If the final item is not a response, none are
                        // flagged.
                        commentModel.copy(last = index == comments.size - 1)
                    } else {
                        commentModel
                    }
                }
            // The responses go where the removed item was, keeping them below their parent.
            newData.addAll(responsesModelIndex, responses)
        }
        return newData
    }

    /**
     * The order of arguments to mapComments differs from this method's parameter order: comments,
     * then the native ad, then the banner.
     */
    private fun buildComments(
        aaBanner: AaBannerModel?,
        nativeBanner: AdModel?,
        comments: List<BaseModel>,
    ): List<BaseModel> = commentUIMapper.mapComments(comments, nativeBanner, aaBanner)

    /**
     * True for the parent a reply belongs to: the target itself when it is a parent, or the
     * target's parentCommentModel when it is a response.
     */
    private fun BaseModel.isReplyTargetComment(state: CommentsScreenState): Boolean {
        if (this !is CommentModel) return false
        val commentToReply = state.commentToReply
        val parentWithReplyTarget = commentToReply is ParentCommentModel && commentToReply.id == this.id
        // Matches on the parent's id, so replies to a response are placed right after the parent
        // and not after that response.
        val itemWithReplyTarget = commentToReply is CommentResponseModel && commentToReply.parentCommentModel.id == this.id
        return parentWithReplyTarget || itemWithReplyTarget
    }
}
