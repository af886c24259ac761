/*
 * Sets up the view holder for a top-level comment row. invoke runs once per holder: it attaches
 * click listeners and registers a bind block that reruns for each item shown. Listeners read
 * adapterDelegate.item at click time through the private extension functions at the end, so they
 * act on the comment currently bound, not the one present at setup. One popup menu reference is
 * shared by the menu click, the report callback and the recycle hook, so an open menu can be
 * closed later. Binding picks a deleted, hidden or regular layout, then sets the vote rating, read
 * marker and links.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingFunctions
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.linkifyText
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone

/**
 * Every constructor parameter is a callback; the delegate only forwards row events to them, with
 * ids taken from the bound comment.
 */
internal class ParentCommentDelegate(
    private val openProfileListener: (userId: String) -> Unit,
    private val replyListener: (comment: ParentCommentModel) -> Unit,
    private val voteClickListener: (commentId: String, voteModel: VoteRatingModel?, rating: VoteResult) -> Unit,
    private val onShowHiddenCommentClick: (commentId: String) -> Unit,
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val onDeleteCommentClick: (commentId: String, isSelfComment: Boolean) -> Unit,
    private val onCopyCommentClick: (text: String) -> Unit,
    private val onEditClick: (commentId: String, body: String) -> Unit,
    private val reportDialogShownListener: (commentId: String) -> Unit,
    private val onReportClick: (commentId: String, reason: String) -> Unit,
    private val commentParentRead: (isRead: Boolean?, commentId: String) -> Unit,
    private val onPremiumClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) {
        // Both drawables are loaded once per holder here and reused on every bind rather than
        // fetched for each item.
        val bgMainRounded: Drawable? = adapterDelegate.getDrawable(R.drawable.bg_main_rounded)
        val bgMainRoundedTop: Drawable? =
            adapterDelegate.getDrawable(R.drawable.bg_main_rounded_top)

        // Holds the menu opened from this row, or null when none is open. It is written by the
        // menu click and cleared by the report callback and on recycle.
        var popupMenu: DismissPopupMenu? = null

        adapterDelegate.binding.ivAvatar.setOnClickListener {
            openProfileListener.onOpenProfileClick(adapterDelegate)
        }

        adapterDelegate.binding.tvReply.setOnClickListener {
            replyListener.onReplyClick(adapterDelegate)
        }

        adapterDelegate.binding.incVoteRating.btnVoteUp.setOnClickListener {
            voteClickListener.onVoteUpClick(adapterDelegate)
        }

        adapterDelegate.binding.incVoteRating.btnVoteDown.setOnClickListener {
            voteClickListener.onVoteDownClick(adapterDelegate)
        }

        adapterDelegate.binding.commentHiddenView.btnShowHidden.setOnClickListener {
            onShowHiddenCommentClick.onShowHiddenCommentClick(adapterDelegate)
        }

        adapterDelegate.binding.menu.onSingleClick {
            // The menu returned by showCommentMenu is kept so it can be dismissed later. The
            // report callback is wrapped so that it closes that menu and clears the reference
            // before forwarding the id and reason.
            popupMenu = CommentsDelegates.showCommentMenu(
                context = adapterDelegate.context,
                anchorView = adapterDelegate.binding.menu,
                comment = adapterDelegate.item,
                onAdminCommentMenuClick = onAdminCommentMenuClick,
                onDeleteCommentClick = onDeleteCommentClick,
                onCopyCommentClick = onCopyCommentClick,
                onEditButtonClick = onEditClick,
                reportDialogShown = reportDialogShownListener,
                onReportClick = { commentId: String, reason: String ->
                    popupMenu?.dismiss()
                    popupMenu = null
                    onReportClick(commentId, reason)
                },
            )
        }

        // Without this, a menu left open would stay anchored to a view that now shows a different
        // comment.
        adapterDelegate.onViewRecycled {
            popupMenu?.dismiss()
            popupMenu = null
        }

        // The bind block runs for every item bound to this holder, and the views are reused across
        // comments, so each branch has to set every view it relies on.
        adapterDelegate.bind {
            val comment = adapterDelegate.item
            val binding = adapterDelegate.binding

            // Reports the read state on every bind, even when readByUser is null, before any view
            // is changed.
            commentParentRead(comment.readByUser, comment.id)

            with(binding) {
                root.background = if (comment.hasResponses) bgMainRoundedTop else bgMainRounded
                // Deleted is checked first, so a comment that is both deleted and hidden renders
                // as deleted; bindCommentContent is only called in the hidden and regular
                // branches.
                if (comment.isDeleted) CommentsDelegates.bindDeletedComment(
                    tvReply = tvReply,
                    tvComment = tvComment,
                    gpComment = gpComment,
                    gpCommentDeleted = gpCommentDeleted,
                    ivMenu = menu,
                    voteRating = incVoteRating,
                    commentHiddenView = commentHiddenView,
                )
                else if (comment.isHidden) {
                    // A hidden comment still gets its author, date and text bound right after
                    // this, just as a regular one does.
                    CommentsDelegates.bindHiddenComment(
                        root = root,
                        gpComment = gpCommentBody,
                        gpCommentDeleted = gpCommentDeleted,
                        commentHiddenView = commentHiddenView,
                        tvReply = tvReply,
                        voteRating = incVoteRating,
                        ivMenu = menu,
                    )
                    CommentsDelegates.bindCommentContent(
                        ivAvatar = ivAvatar,
                        tvUserName = tvUserName,
                        tvDateTime = tvDateTime,
                        tvComment = tvComment,
                        comment = comment,
                        tvReply = tvReply,
                        onPremiumClick = onPremiumClick,
                        onOpenProfileClick = { openProfileListener.onOpenProfileClick(adapterDelegate) },
                    )
                } else {
                    CommentsDelegates.bindRegularComment(
                        root = root,
                        gpComment = gpComment,
                        gpCommentDeleted = gpCommentDeleted,
                        gpCommentBody = gpCommentBody,
                        commentHiddenView = commentHiddenView,
                        tvReply = tvReply,
                        voteRating = incVoteRating,
                        ivMenu = menu,
                    )
                    CommentsDelegates.bindCommentContent(
                        ivAvatar = ivAvatar,
                        tvUserName = tvUserName,
                        tvDateTime = tvDateTime,
                        tvComment = tvComment,
                        comment = comment,
                        tvReply = tvReply,
                        onPremiumClick = onPremiumClick,
                        onOpenProfileClick = { openProfileListener.onOpenProfileClick(adapterDelegate) },
                    )
                }

                // Runs after the state branch for every comment and passes visible only when the
                // comment is not deleted.
                VoteRatingFunctions.bindVoteRating(
                    visible = !comment.isDeleted,
                    incVoteRating = incVoteRating,
                    rating = comment.voteRatingModel
                )

                // The marker shows only when readByUser is false; when it is null, the view keeps
                // the visibility it had from its previous bind.
                comment.readByUser?.let { ivCommentRead.setVisibleOrGone(isVisible = !it) }
                // Runs last so links are applied to the text the branch above has just set.
                tvComment.linkifyText()
            }
        }
    }
}

/**
 * These extensions turn a callback into a click handler over the holder. Each one reads item when
 * invoked, so a recycled holder reports its current comment.
 */
private fun ((userId: String) -> Unit).onOpenProfileClick(adapterDelegate: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) = this(adapterDelegate.item.userId)

private fun ((comment: ParentCommentModel) -> Unit).onReplyClick(adapterDelegate: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) = this(adapterDelegate.item)

/**
 * While the comment is loading, upvote taps are dropped; otherwise the id, the current vote model
 * and VOTE_UP are forwarded.
 */
private fun ((commentId: String, voteModel: VoteRatingModel?, rating: VoteResult) -> Unit).onVoteUpClick(adapterDelegate: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) {
    val comment = adapterDelegate.item
    if (!comment.isLoading) this(comment.id, comment.voteRatingModel, VoteResult.VOTE_UP)
}

/**
 * Same loading guard as the upvote helper, but it sends VOTE_DOWN.
 */
private fun ((commentId: String, voteModel: VoteRatingModel?, rating: VoteResult) -> Unit).onVoteDownClick(adapterDelegate: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) {
    val comment = adapterDelegate.item
    if (!comment.isLoading) this(comment.id, comment.voteRatingModel, VoteResult.VOTE_DOWN)
}

/**
 * Forwards only the comment id; what the reveal does is left to the caller.
 */
private fun ((commentId: String) -> Unit).onShowHiddenCommentClick(adapterDelegate: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ItemCommentBinding>) = this(adapterDelegate.item.id)
