package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingFunctions
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.linkifyText
import com.valvorix.common.common_ui.presentation.extensions.setCommentReadState
import com.valvorix.common.common_ui.presentation.extensions.setParentCommentVisible

/**
 * Binds one comment response row. The deleted, hidden and regular states are mutually exclusive,
 * and deleted takes priority over hidden.
 */
class CommentResponseBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val commentRead: (dateTime: String, isRead: Boolean?) -> Unit,
    private val bgMainRoundedBottom: Drawable,
    private val bgMain: Drawable,
    private val onPremiumClick: () -> Unit,
    private val replyTo: String,
    private val comment: String,
    private val user: String,
    private val commentDeleted: String,
    private val spanColor: Int,
    private val openProfileListener: (Long) -> Unit
) : (List<Any?>) -> Unit {
    override fun invoke(items: List<Any?>) {
        (adapterDelegate.binding as CommentResponseBinding).run {
            // commentRead fires on every bind, including rebinds, and readByUser may be null.
            commentRead(
                (adapterDelegate.item as CommentResponseModel).dateTime,
                (adapterDelegate.item as CommentResponseModel).readByUser
            )
            // isLast selects the rounded-bottom background; every other row gets bgMain.
            root.background =
                if ((adapterDelegate.item as CommentResponseModel).isLast) {
                    bgMainRoundedBottom
                } else {
                    bgMain
                }
            when {
                (adapterDelegate.item as CommentResponseModel).isDeleted -> {
                    // A comment flagged both deleted and hidden is bound as deleted.
                    CommentsDelegates.bindDeletedComment(
                        tvReply,
                        tvComment,
                        gpComment,
                        gpCommentDeleted,
                        menu,
                        incVoteRating,
                        commentHiddenView
                    )
                }

                (adapterDelegate.item as CommentResponseModel).isHidden -> {
                    CommentsDelegates.bindHiddenComment(
                        (adapterDelegate.binding as CommentResponseBinding).root,
                        gpCommentBody,
                        gpCommentDeleted,
                        commentHiddenView,
                        tvReply,
                        incVoteRating,
                        menu
                    )
                    // Hidden rows open the profile through the avatar action and regular rows
                    // through the name action. Both pass userId.
                    CommentsDelegates.bindAuthor(
                        ivAvatar,
                        tvAuthorName,
                        tvAuthorInfo,
                        tvComment,
                        (adapterDelegate.item as CommentResponseModel),
                        tvReply,
                        onPremiumClick,
                        CommentAuthorAvatarClickAction(
                            openProfileListener = openProfileListener,
                            adapterDelegate = adapterDelegate
                        )
                    )
                    // The parent comment is forced collapsed here; isExpanded only counts in the
                    // regular branch.
                    setParentCommentVisible(tvParentComment, false)
                }

                else -> {
                    CommentsDelegates.bindRegularComment(
                        root,
                        gpComment,
                        gpCommentDeleted,
                        gpCommentBody,
                        commentHiddenView,
                        tvReply,
                        incVoteRating,
                        menu
                    )
                    CommentsDelegates.bindAuthor(
                        ivAvatar,
                        tvAuthorName,
                        tvAuthorInfo,
                        tvComment,
                        (adapterDelegate.item as CommentResponseModel),
                        tvReply,
                        onPremiumClick,
                        CommentAuthorNameClickAction(
                            openProfileListener = openProfileListener,
                            adapterDelegate = adapterDelegate
                        )
                    )
                    (adapterDelegate.item as CommentResponseModel).apply {
                        with(tvReplyHeader) {
                            // When the parent is deleted, the commentDeleted string takes the
                            // place of its author name in the header.
                            text = CommentsDelegates.buildParentCommentText(
                                this@CommentResponseBinder.replyTo,
                                this@CommentResponseBinder.comment,
                                this@CommentResponseBinder.user,
                                if (parentCommentModel.isDeleted) {
                                    this@CommentResponseBinder.commentDeleted
                                } else {
                                    parentCommentModel.userName
                                },
                                this@CommentResponseBinder.spanColor
                            )
                        }
                        // The parent text is set even when collapsed; isExpanded controls only
                        // visibility.
                        tvParentComment.setText(parentCommentModel.comment)
                        setParentCommentVisible(tvParentComment, isExpanded)
                    }
                }
            }

            (adapterDelegate.item as CommentResponseModel).apply {
                // Runs after the when for all three states, and voting is disabled exactly when
                // isDeleted is true.
                VoteRatingFunctions.bindVoteRating(
                    !isDeleted,
                    incVoteRating,
                    voteRatingModel
                )
                // A null readByUser leaves the read indicator untouched; otherwise the flag is
                // passed inverted.
                readByUser?.run {
                    setCommentReadState(ivCommentRead, !this, false)
                }
            }
            //форматируем тексты
            tvComment.linkifyText()
            tvParentComment.linkifyText()
        }
    }
}
