/*
 * Builds each new ContentScreenState the content screen moves to, one method per event: reload,
 * ads, posting, replying, editing, deleting and voting on comments, and typing into the input
 * field. Each method returns state.copy(...) with a rebuilt data list, the mixed list of banners,
 * comments, placeholders and ad items the screen renders, and does not change the incoming list in
 * place. Comments are found in that list by CommentModel id. The private list extensions append
 * the footer banner and dugout ad only when the receiver lacks them, so they can run again on
 * rebuilt lists. A vote shows its loading flag through getVoteChangeState and then gets its rating
 * through updateCommentVote or applyVoteResult.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsHeaderItem
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsDugoutUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.content.ContentUnavailableUIModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesModel
import com.example.feature_comments_api.domain.model.CommentsState

/**
 * Declares no abstract members, and its methods are not open, so subclasses inherit this behaviour
 * unchanged.
 */
abstract class ContentStateReducer {

    fun getReloadDataResultState(
        state: ContentScreenState,
        data: ContentDataModel,
        blockScreen: Boolean = false,
    ): ContentScreenState {
        val headerBanner = state.adsHeaderBannerModel
        val list = mutableListOf<Any>()
        // The header banner is added only when a header model with a non-null ad unit id has been
        // set through setHeaderAd before the reload.
        headerBanner?.bannerAdUnitId?.let { adUnitId ->
            list += AdsHeaderBannerUIModel(id = "item_header_banner_id", adUnitId = adUnitId)
         }
        list.addAll(data.data ?: emptyList())

        // When data.data is null the whole list, header banner included, becomes a single
        // unavailable placeholder. Otherwise the list gets roles, the footer banner and the dugout
        // ad through markOwnComments.
        val contentWithHeaderBanner = if (data.data == null) listOf(
            ContentUnavailableUIModel("unavailable_content_item_id")
        ) else list.markOwnComments(state)

        // refreshEnabled turns off when the loaded data carries an error, but the screen error
        // field keeps its old value rather than taking data.error.
        return state.copy(
            sportId = data.sportId,
            authUserId = data.authUserId,
            userAvatar = data.userAvatar,
            contentId = data.id,
            loading = false,
            refreshEnabled = data.error == null,
            data = contentWithHeaderBanner,
            error = state.error,
            blockContent = blockScreen,
            authorId = data.authorId,
            contentUnavailable = data.data == null
        )
    }

    fun setAdsState(
        state: ContentScreenState,
        adsFooterResult: AdsFooter?,
    ): ContentScreenState = state.copy(
        adsFooterBannerModel = adsFooterResult
    )

    fun setHeaderAd(
        state: ContentScreenState,
        headerAdUnitId: AdsHeader?
    ): ContentScreenState = state.copy(
        adsHeaderBannerModel = headerAdUnitId
    )

    fun insertComment(
        comment: CommentModel,
        state: ContentScreenState,
    ): ContentScreenState {
        val newData = state.data.toMutableList()
        val selectedComment = state.commentToReply
        // When replying, the comment goes right after the item matched by isReplyToComment, which
        // is the parent comment. If no match is found it goes at index 0.
        val index = if (selectedComment != null) {
            val selectedIndex = newData.indexOfFirst { it.isReplyToComment(state) }.takeIf { it != -1 }
            selectedIndex?.plus(1) ?: 0
        } else {
            val commentsHeaderIndex =
                newData.indexOfFirst { it is CommentsHeaderItem }.takeIf { it != -1 }
            // With no comments header, one is inserted before the current last item and the
            // comment goes just before that item. For example, [A,B,C] becomes [A,B,Header,C],
            // then [A,B,Header,comment,C].
            if (commentsHeaderIndex == null) {
                newData.add(state.data.lastIndex, CommentsHeaderItem())
                newData.lastIndex
            } else {
                commentsHeaderIndex + 1
            }
        }
        // error holds the index of the first EmptyItem, which is removed so the placeholder does
        // not stay beside a real comment.
        val error = newData.indexOfFirst { it is EmptyItem }.takeIf { it != -1 }
        if (error != null) {
            newData.removeAt(error)
        }

        // Removing an EmptyItem that sat before the target shifts that target down by one. For
        // example, EmptyItem at 2 and index 4 gives an insert at 3.
        newData.add(if (error != null && error < index) index - 1 else index, comment)
        // Posting finishes here, so the sending flag and reply target are cleared together.
        return state.copy(
            data = newData,
            sendingComment = false,
            commentToReply = null,
        )
    }

    /**
     * The loaded replies take the place of this parent's pagination or load-more item, and the
     * state error is overwritten by the result's error, null included.
     */
    fun addReplies(
        state: ContentScreenState,
        commentsResult: CommentsState,
        parentId: String,
    ): ContentScreenState =
        state.copy(
            data = state.data.replaceAfterParent(parentId, commentsResult.data),
            error = commentsResult.error,
        )

    /**
     * Puts a LoadMoreResponsesModel where the parent's pagination item was and clears any error.
     */
    fun showReplies(
        state: ContentScreenState,
        parentId: String,
    ): ContentScreenState = state.copy(
        data = state.data.replaceAfterParent(
            parentId = parentId,
            newItems = listOf(
                LoadMoreResponsesModel(parentId = parentId)
            )
        ),
        error = null,
    )

    fun removeComment(
        state: ContentScreenState,
        id: String,
    ): ContentScreenState = state.copy(
        data = state.data.filter { baseModel ->
            baseModel !is CommentModel || baseModel.id != id
        },
    )

    fun setSelectedComment(
        comment: CommentModel?,
        state: ContentScreenState,
    ): ContentScreenState = state.copy(commentToReply = comment)

    fun updateCommentText(
        state: ContentScreenState,
        text: String,
    ): ContentScreenState {
        val newData = state.data.map {
            // Matches against editingCommentId set by setReplyTarget. A CommentModel that is
            // neither subtype keeps its text.
            if (it is CommentModel && it.id == state.editingCommentId) {
                (it as? CommentResponseModel)?.copy(comment = text)
                    ?: (it as? ParentCommentModel)?.copy(comment = text)
                    ?: it
            } else {
                it
            }
        }
        // Saving the edit also leaves edit mode and resets editingCommentId to empty.
        return state.copy(
            data = newData,
            isEditMode = false,
            editingCommentId = "",
            sendingComment = false,
        )
    }

    fun markCommentDeleted(
        id: String,
        state: ContentScreenState,
    ): ContentScreenState {
        val mutableList = state.data.toMutableList()
        // Only a CommentResponseModel can be flagged, and only the first one with this id. A
        // ParentCommentModel with the id is left as it is.
        val index =
            mutableList.indexOfFirst { it is CommentResponseModel && it.id == id }.takeIf { it != -1 }
        if (index != null) {
            val modifiedComment =
                (mutableList.removeAt(index) as CommentResponseModel).copy(deleted = true)
            mutableList.add(index, modifiedComment)
        }

        return state.copy(data = mutableList)
    }

    fun removeAdsItems(state: ContentScreenState): ContentScreenState {
        // Clears the showing flag as well as the list item, so a later addDugoutAd call does not
        // add the item back.
        val newState = state.copy(dugoutAdState = state.dugoutAdState.copy(showing = false))
        return newState.copy(
            data = newState.data.filter { it !is AdsDugoutUIModel }
        )
    }

    fun getVoteChangeState(
        state: ContentScreenState,
        isLoading: Boolean,
        error: Throwable? = null,
        commentId: String,
    ): ContentScreenState {
        val mutableList = state.data.toMutableList()
        // Only the first comment with this id is updated. Any CommentModel that is not a
        // ParentCommentModel is cast to CommentResponseModel.
        val index = mutableList.indexOfFirst { it is CommentModel && it.id == commentId }.takeIf { it != -1 }
        if (index != null) {
            val removedComment = mutableList.removeAt(index)
            val modifiedComment = if (removedComment is ParentCommentModel) {
                removedComment.copy(isLoading = isLoading)
            } else {
                (removedComment as CommentResponseModel).copy(loading = isLoading)
            }
            mutableList.add(index, modifiedComment)
        }

        // error is always replaced, so calling without an error clears a previous one.
        return state.copy(data = mutableList, error = error)
    }

    fun updateInputText(
        state: ContentScreenState,
        content: String
    ): ContentScreenState {
        // showing follows whether the text is non-empty. addDugoutAd only appends, so emptying the
        // text leaves an existing dugout item in data until removeAdsItems runs.
        val newState = state.copy(
            dugoutAdState = state.dugoutAdState.copy(
                text = content,
                showing = content.isNotEmpty()
            )
        )
        return newState.copy(
            data = newState.data.addDugoutAd(newState)
        )
    }

    fun refreshSendButton(
        state: ContentScreenState,
    ): ContentScreenState {
        // Recomputes showing from the stored text instead of new input and re-adds the dugout item
        // if the list lost it.
        val newState = state.copy(
            dugoutAdState = state.dugoutAdState.copy(
                showing = state.dugoutAdState.text.isNotEmpty()
            )
        )
        return newState.copy(
            data = newState.data.addDugoutAd(newState)
        )
    }

    /**
     * Writes the final rating from the server, ends the loading set by getVoteChangeState and
     * clears the error.
     */
    fun updateCommentVote(
        commentId: String,
        state: ContentScreenState,
        voteRatingModel: VoteRatingModel
    ): ContentScreenState {
        val mutableList = state.data.toMutableList()
        val index = mutableList.indexOfFirst { it is CommentModel && it.id == commentId }.takeIf { it != -1 }
        if (index != null) {
            val removedComment = mutableList.removeAt(index)
            val modifiedComment = if (removedComment is ParentCommentModel) {
                removedComment.copy(
                    voteRatingModel = voteRatingModel,
                    isLoading = false
                )
            } else {
                (removedComment as CommentResponseModel).copy(
                    voteRatingModel = voteRatingModel,
                    loading = false
                )
            }
            mutableList.add(index, modifiedComment)
        }

        return state.copy(
            data = mutableList,
            error = null,
        )
    }

    /**
     * Adjusts the rating by a delta instead of replacing it. Every item with data.id is updated,
     * and an item without a rating model is returned as is.
     */
    fun applyVoteResult(
        state: ContentScreenState,
        data: VoteData,
    ): ContentScreenState {
        val newData = state.data.map {
            if (it is CommentModel && it.id == data.id) {
                val votesModel = (it as? ParentCommentModel)?.voteRatingModel
                    ?: (it as? CommentResponseModel)?.voteRatingModel
                if (votesModel != null) {
                    // For example, a rating of 5 with count 2 becomes 7 for VOTE_UP and 3 for
                    // VOTE_DOWN, and any other result keeps 5.
                    var newValue = votesModel.rating
                    when (data.result) {
                        VoteResult.VOTE_UP -> {
                            newValue += data.count
                        }

                        VoteResult.VOTE_DOWN -> {
                            newValue -= data.count
                        }

                        else -> {
                            newValue = votesModel.rating
                        }
                    }
                    val modifiedRatingEntity = votesModel.copy(rating = newValue)
                    (it as? ParentCommentModel)?.copy(voteRatingModel = modifiedRatingEntity) ?: (it as? CommentResponseModel)?.copy(
                        voteRatingModel = modifiedRatingEntity
                    ) ?: it
                } else {
                    it
                }
            } else {
                it
            }
        }
        return state.copy(
            data = newData
        )
    }

    /**
     * Leaves edit mode but does not touch dugoutAdState text.
     */
    fun clearInputText(
        state: ContentScreenState,
    ): ContentScreenState = state.copy(
        isEditMode = false,
        editingCommentId = "",
    )

    /**
     * Starts editing the comment with this id. updateCommentText later writes the new text into
     * the matching item.
     */
    fun setReplyTarget(
        state: ContentScreenState,
        id: String,
    ): ContentScreenState {
        return state.copy(
            isEditMode = true,
            editingCommentId = id,
        )
    }

    /**
     * Replaces the whole list with a single loader and disables refresh until
     * getReloadDataResultState turns it back on.
     */
    fun showLoadingState(
        state: ContentScreenState,
    ): ContentScreenState = state.copy(
        loading = true,
        refreshEnabled = false,
        error = null,
        data = listOf(LoaderItem()),
    )

    /**
     * Replaces the whole list with a single ErrorItem and keeps the current error.
     */
    fun showLoadingItem(
        state: ContentScreenState,
    ): ContentScreenState = state.copy(
        loading = false,
        refreshEnabled = false,
        error = state.error,
        data = listOf(ErrorItem()),
    )

    fun clearCommentState(
        state: ContentScreenState,
        id: String,
    ): ContentScreenState = state.copy(
        data = state.data.map {
            // Unhides every comment with this id, whichever of the two flag names its type uses.
            if (it is CommentModel && it.id == id) {
                when (it) {
                    is ParentCommentModel -> it.copy(isHidden = false)
                    is CommentResponseModel -> it.copy(hidden = false)
                    else -> it
                }
            } else {
                it
            }
        }
    )

    /**
     * Clears only the sending flag, for when posting ends without insertComment running.
     */
    fun resetLoading(state: ContentScreenState) = state.copy(sendingComment = false)

    /**
     * Copies the state's currentUserRoles into every comment, then appends the footer banner and
     * then the dugout ad, so the dugout item ends up last.
     */
    private fun List<Any>.markOwnComments(state: ContentScreenState): List<Any> {
        return this.map { item ->
            when (item) {
                is ParentCommentModel -> item.copy(currentUserRoles = state.currentUserRoles)
                is CommentResponseModel -> item.copy(currentUserRoles = state.currentUserRoles)
                else -> item
            }
        }.addFooterBanner(state).addDugoutAd(state = state)
    }

    private fun List<Any>.addDugoutAd(state: ContentScreenState): List<Any> {
        // Presence is checked in this receiver list, so a rebuilt list that lacks the dugout item
        // gets it again.
        val value = this.find { it is AdsDugoutUIModel }
        val response = if (state.dugoutAdState.showing && value == null) {
            val mutableList: MutableList<Any> = this.toMutableList()
            mutableList.add(AdsDugoutUIModel(id = "ads_dugout_item_id"))
            return mutableList
        } else this

        return response
    }

    private fun List<Any>.addFooterBanner(state: ContentScreenState): List<Any> {
        // With no footer model the list is returned unchanged.
        val adsResult = state.adsFooterBannerModel ?: return this
        // Like addDugoutAd, this checks the receiver rather than state.data. The footer is only
        // appended when the receiver has none and a footer model is set.
        val value = this.find { it is AdsFooterBannerUIModel }
        val response = if (value == null) {
            val mutableList: MutableList<Any> = this.toMutableList()
            mutableList.add(
                AdsFooterBannerUIModel(
                    id = "item_footer_banner_id",
                    adUnitId = adsResult.bannerAdUnitId,
                    8,
                )
            )
            return mutableList
        } else this

        return response
    }

    /**
     * For a reply target, matches its parent comment, so insertComment places the new reply
     * directly after the parent, ahead of its existing replies.
     */
    private fun Any.isReplyToComment(state: ContentScreenState): Boolean {
        if (this !is CommentModel) return false

        val commentToReply = state.commentToReply

        val isReplyToComment = when {
            commentToReply is ParentCommentModel -> commentToReply.id == this.id
            commentToReply is CommentResponseModel -> commentToReply.parentCommentModel.id == this.id
            else -> false
        }

        return isReplyToComment
    }

    private fun List<Any>.replaceAfterParent(
        parentId: String,
        newItems: List<Any>,
    ): List<Any> {
        val mutable = toMutableList()

        // findLast takes the last matching placeholder for this parent. For example, in [P, R1,
        // Pagination(P)] index 2 is replaced by newItems.
        val index =
            mutable.indices.findLast { index ->
                when (val item = mutable[index]) {
                    is CommentResponsesPaginationModel ->
                        item.parentId == parentId
                    is LoadMoreResponsesModel ->
                        item.parentId == parentId
                    else ->
                        false
                }
            }

        // When no placeholder for the parent exists, the list is returned unchanged.
        if (index != null) {
            mutable.removeAt(index)
            mutable.addAll(index, newItems)
        }

        return mutable
    }

    fun iterateBackward(state: ContentScreenState): ContentScreenState {
        val mutableList = state.data.toMutableList()
        // Walks the copied list from the end; no item is changed
        val iterator = mutableList.listIterator(mutableList.size)
        while (iterator.hasPrevious()) {
            iterator.previous()
        }
        // The returned state holds a new list with the same items in the same order.
        return state.copy(data = mutableList)
    }

    fun iterateBackwardCopy(state: ContentScreenState): ContentScreenState {
        val mutableList = state.data.toMutableList()
        // Walks the copied list from the end; no item is changed
        val iterator = mutableList.listIterator(mutableList.size)
        while (iterator.hasPrevious()) {
            iterator.previous()
        }
        // As in iterateBackward, the data keeps its items and order.
        return state.copy(data = mutableList)
    }

    private companion object
}
