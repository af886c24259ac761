/*
 * Binds comment response rows. CommentResponseBinder is a bind callback that redraws a
 * CommentResponseBinding from the holder's CommentResponseModel: it reports the read state and
 * picks the background. It then draws one of three layouts (deleted, hidden or regular), and
 * finishes with the vote rating, the read marker and link formatting.
 * CommentResponseViewHolderBinder sets up a holder once. It wires click listeners that read
 * holder.item at click time and keeps the open popup in a local variable shared by the menu
 * handler and the recycle callback. It also registers a bind block that fills the content view,
 * the author row and the rating.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingFunctions
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.linkifyText
import com.valvorix.common.common_ui.presentation.extensions.setCommentReadState
import com.valvorix.common.common_ui.presentation.extensions.setParentCommentVisible
import android.view.View
import android.widget.PopupWindow
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick

/**
 * The backgrounds, the reply header labels and spanColor are passed in as resolved values, so
 * invoke only reads the item and views; openProfileListener is handed to the author click actions.
 */
class CommentResponseBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val commentRead: (dateTime: Long, isRead: Boolean?) -> Unit,
    private val bgMainRoundedBottom: Drawable,
    private val bgMain: Drawable,
    private val onPremiumClick: () -> Unit,
    private val replyTo: String,
    private val comment: String,
    private val user: String,
    private val commentDeleted: String,
    private val spanColor: Int,
    private val openProfileListener: (String) -> Unit
) : (List<Any?>) -> Unit {
    /**
     * Every call re-reads adapterDelegate.item, so one binder instance serves whatever model the
     * holder is bound to; the payload list is ignored and each bind is a full redraw.
     */
    override fun invoke(items: List<Any?>) {
        (adapterDelegate.binding as CommentResponseBinding).run {
            // Called on every bind, including a rebind of the same item, so the callback can see
            // repeated calls for one comment; readByUser may be null here.
            commentRead(
                (adapterDelegate.item as CommentResponseModel).dateTime,
                (adapterDelegate.item as CommentResponseModel).readByUser
            )
            // The item flagged last gets bgMainRoundedBottom and any other item gets bgMain; both
            // cases assign, so a recycled row never keeps the background of the item it showed
            // before.
            root.background =
                if ((adapterDelegate.item as CommentResponseModel).last) {
                    bgMainRoundedBottom
                } else {
                    bgMain
                }
            when {
                (adapterDelegate.item as CommentResponseModel).deleted -> {
                    // Deleted is checked first, so a comment that is both deleted and hidden is
                    // drawn as deleted; this branch skips bindAuthor and the reply header, unlike
                    // the other two.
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

                (adapterDelegate.item as CommentResponseModel).hidden -> {
                    // The hidden branch passes the root view together with the body and deleted
                    // groups, and binds the author row afterwards.
                    CommentsDelegates.bindHiddenComment(
                        (adapterDelegate.binding as CommentResponseBinding).root,
                        gpCommentBody,
                        gpCommentDeleted,
                        commentHiddenView,
                        tvReply,
                        incVoteRating,
                        menu
                    )
                    // Here bindAuthor gets the avatar click action, while the regular branch gets
                    // the name click action; both open the profile for the item's userId.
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
                    // The parent comment preview is always closed for hidden comments, whatever
                    // the item's expanded flag holds.
                    setParentCommentVisible(tvParentComment, false)
                }

                else -> {
                    // Regular branch: the body groups are set up first, then the author row, then
                    // the reply header and the parent comment preview.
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
                            // The labels are qualified with this@CommentResponseBinder so they
                            // resolve to the binder's fields and not to any same-named member of
                            // the model or TextView receivers in scope. When the parent is
                            // deleted, commentDeleted takes the place of the parent author's name:
                            // a parent with deleted = true shows the commentDeleted text instead
                            // of parentCommentModel.userName.
                            text = CommentsDelegates.buildParentCommentText(
                                this@CommentResponseBinder.replyTo,
                                this@CommentResponseBinder.comment,
                                this@CommentResponseBinder.user,
                                if (parentCommentModel.deleted) {
                                    this@CommentResponseBinder.commentDeleted
                                } else {
                                    parentCommentModel.userName
                                },
                                this@CommentResponseBinder.spanColor
                            )
                        }
                        // The parent text is set even when the preview is closed, so toggling
                        // expanded only needs setParentCommentVisible and not a new text.
                        tvParentComment.setText(parentCommentModel.comment)
                        // Passes the item's expanded flag, so the preview follows the model on
                        // every bind.
                        setParentCommentVisible(tvParentComment, expanded)
                    }
                }
            }

            (adapterDelegate.item as CommentResponseModel).apply {
                // Runs in all three branches; the first argument is !deleted, which is false for
                // deleted comments and true for hidden and regular ones.
                VoteRatingFunctions.bindVoteRating(
                    !deleted,
                    incVoteRating,
                    voteRatingModel
                )
                // The read marker is updated only when readByUser is non-null, and then with its
                // inverse: readByUser = true passes false to setCommentReadState; with null,
                // ivCommentRead is left as it was.
                readByUser?.run {
                    setCommentReadState(ivCommentRead, !this, false)
                }
            }
            //форматируем тексты
            tvComment.linkifyText()
            // Linkifying runs last, after the branches have set their texts, and on both views in
            // every branch, deleted and hidden included.
            tvParentComment.linkifyText()
        }
    }
}


/**
 * Sets up the comment response view holder: click listeners, the comment popup menu
 * and item binding.
 */
internal class CommentResponseViewHolderBinder(
    private val openProfileListener: (String) -> Unit,
    private val replyListener: (Any) -> Unit,
    private val voteClickListener: (String, Any, VoteResult) -> Unit,
    private val expandParentListener: (String) -> Unit,
    private val onShowHiddenCommentClick: (String) -> Unit,
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val onCopyCommentClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit,
    private val reportDialogShownListener: (String?) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val commentRead: (String, Boolean) -> Unit,
    private val onPremiumClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>) -> Unit {

    /**
     * Work outside holder.bind runs once per invoke: the resources are resolved and the listeners
     * attached here. Only the bind block repeats for each item the holder shows.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>) {
        // Resources are fetched before any item is bound, so they don't depend on the item and are
        // reused by every bind of this holder.
        val drawableBlocked = holder.getDrawable(drawable.comment_blocked)
        val drawableUnblocked = holder.getDrawable(drawable.comment_unblocked)
        val hiddenMessage = holder.getString(string.comment_hidden)
        val blurColor = holder.getColor(color.comment_blur)
        val expandText = holder.getString(string.comment_expand)
        val deletedMessage = holder.getString(string.comment_deleted)
        val collapseText = holder.getString(string.comment_collapse)
        // Popup currently opened from the menu button
        var popupMenu: PopupWindow? = null
        // The binding is taken once; the listeners and the bind block below all capture this same
        // object.
        val binding = holder.binding

        // Each click action reads holder.item when the click happens, so after the holder is
        // rebound a click acts on the comment now shown, not the one from setup time.
        val profileContainerClickAction: (View) -> Unit = {
            val item = holder.item
            openProfileListener(item.userId)
        }
        val replyClickAction: (View) -> Unit = {
            replyListener(holder.item)
        }
        // Taps are ignored while item.loading is true, so a second tap during a pending vote sends
        // nothing; the item's id and voteRatingModel go along with VOTE_UP.
        val voteUpClickAction: (View) -> Unit = {
            val item = holder.item
            if (!item.loading) {
                voteClickListener(item.id, item.voteRatingModel, VoteResult.VOTE_UP)
            }
        }
        // Same guard as vote up: nothing is sent while the item is loading; otherwise VOTE_DOWN is
        // sent for the current item.
        val voteDownClickAction: (View) -> Unit = {
            val item = holder.item
            if (!item.loading) {
                voteClickListener(item.id, item.voteRatingModel, VoteResult.VOTE_DOWN)
            }
        }
        // The listener fires only while the parent comment is collapsed; a tap on an expanded one
        // is ignored.
        val expandParentCommentClickAction: (View) -> Unit = {
            val item = holder.item
            if (!item.expanded) expandParentListener(item.id)
        }
        val showHiddenClickAction: (View) -> Unit = {
            val item = holder.item
            onShowHiddenCommentClick(item.id)
        }

        // Dismisses whichever popup popupMenu refers to at recycle time, the actions menu or the
        // complaint reason popup, whichever was stored last; nothing happens when it is null.
        val disposeComment: () -> Unit = { popupMenu?.dismiss() }
        // Fills the content view on each bind with the current item and the resources resolved
        // above; blur changes are passed on as expandableServerId and isExpand to commentRead.
        val contentBindAction: () -> Unit = {
            holder.binding.content.initView(
                item = holder.item,
                onExpandableChangeBlurListener = { expandableServerId, isExpand ->
                    commentRead(expandableServerId, isExpand)
                },
                drawableUnblocked = drawableUnblocked,
                drawableBlocked = drawableBlocked,
                unblockClick = { onPremiumClick() },
                expandText = expandText,
                collapseText = collapseText,
                deletedMessage = deletedMessage,
                hiddenMessage = hiddenMessage,
                commentBlurColor = blurColor,
                onProfileClick = { item ->
                    openProfileListener(item.userId)
                },
            )
        }

        // Listeners are attached once; because each action reads holder.item lazily, they need no
        // re-attaching on rebind.
        binding.profileContainer.setOnClickListener { view -> profileContainerClickAction(view) }
        binding.reply.setOnClickListener { view -> replyClickAction(view) }
        binding.likes.buttonVoteUp.setOnClickListener { view -> voteUpClickAction(view) }
        binding.likes.buttonVoteDown.setOnClickListener { view -> voteDownClickAction(view) }
        binding.expandComment.setOnClickListener { view -> expandParentCommentClickAction(view) }
        binding.showHidden.text.setOnClickListener { view -> showHiddenClickAction(view) }
        // The actions popup is stored in popupMenu. The trailing lambda given to getPopupMenu,
        // when run, replaces it with the complaint reason popup, so popupMenu always refers to the
        // most recent popup.
        binding.menu.onSingleClick {
            popupMenu = CommentsDelegates.getPopupMenu(
                holder.context,
                binding.menu,
                holder.item,
                onAdminCommentMenuClick,
                onDeleteClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener,
            ) {
                // The reason callback reads holder.item when a reason is chosen and reports that
                // reason against the current item's id.
                popupMenu = CommentsDelegates.getComplaintReasonPopup(holder.context, binding.menu) { reason ->
                    onReportClick(holder.item.id, reason)
                }
            }
        }
        // On recycle the open popup is dismissed, so a popup opened for one comment doesn't
        // outlive that binding.
        holder.onViewRecycled(disposeComment)
        // Bind order: content view first, then the author row, then the rating text.
        holder.bind {
            contentBindAction()
            CommentsDelegates.bindAuthor(
                binding.ivAvatar,
                binding.tvAuthorName,
                binding.tvAuthorInfo,
                binding.tvComment,
                holder.item,
                binding.tvReply,
                onPremiumClick,
                CommentAuthorNameClickAction(openProfileListener = openProfileListener, adapterDelegate = holder)
            )
            // The rating is shown through toString(), so a rating of 12 shows "12".
            binding.likes.tvRating.text = holder.item.voteRatingModel.rating.toString()
        }
    }
}
