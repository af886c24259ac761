/*
 * Builds the AdapterDelegates that draw a comment thread in a RecyclerView and holds the helpers
 * their row code calls. Each factory pairs a matcher for list items, a way to create the row's
 * views and a block that binds them, and that block receives whatever listeners the factory was
 * given. The bind helpers switch a row between its deleted, hidden and regular looks and fill in
 * the author, date and text. The menu helpers build a popup from a menu chosen by ownership and
 * moderator role and route each tap to a listener, adding a report-reasons popup when a report
 * starts.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.constraintlayout.widget.Group
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_delegates.databinding.CommentHiddenViewBinding
import com.valvorix.common.common_delegates.databinding.IncVoteRatingBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsHeaderItem
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.content.ContentUnavailableUIModel
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.inflateMenu
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog
import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesModel
import com.valvorix.common.common_resources.R as ResourcesR

/**
 * The comment thread: delegates for parent comments, their responses, "more responses" rows,
 * loaders, empty rows and the header, built from the pieces beside this file, and the bind and
 * menu helpers those pieces call.
 */
object CommentsDelegates {

    /**
     * Wires up the parent-comment row. The matcher chooses items, the binder creates the binding,
     * and ParentCommentDelegate receives every listener, several of them under other names
     * (replyParentListener becomes replyListener, commentDeleteClick becomes
     * onDeleteCommentClick). commentParentRead defaults to a no-op, so screens that do not track
     * read state can leave it out.
     */
    fun parentCommentDelegate(
        openProfileListener: (userId: String) -> Unit,
        replyParentListener: (comment: ParentCommentModel) -> Unit,
        voteClickListener: (commentId: String, voteModel: VoteRatingModel?, rating: VoteResult) -> Unit,
        reportDialogShownListener: (commentId: String) -> Unit,
        commentReportClickListener: (commentId: String, reason: String) -> Unit,
        commentDeleteClick: (commentId: String, isSelfComment: Boolean) -> Unit,
        commentEditClick: (commentId: String, body: String) -> Unit,
        copyCommentClick: (text: String) -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onShowHiddenCommentClick: (commentId: String) -> Unit,
        onPremiumClick: () -> Unit,
        commentParentRead: (isRead: Boolean?, commentId: String) -> Unit = { _, _ -> },
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding(
        viewBinding = ParentCommentBinder::inflateBinding,
        on = { item: Any, items: List<Any>, position: Int -> ParentCommentMatcher().isMatchingItem(item, items, position) },
        layoutInflater = ParentCommentInflater::createInflater,
        block = ParentCommentDelegate(
            openProfileListener = openProfileListener,
            replyListener = replyParentListener,
            voteClickListener = voteClickListener,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onAdminCommentMenuClick = onAdminMenuClick,
            onDeleteCommentClick = commentDeleteClick,
            onCopyCommentClick = copyCommentClick,
            onEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onReportClick = commentReportClickListener,
            commentParentRead = commentParentRead,
            onPremiumClick = onPremiumClick,
        ),
    )

    /**
     * Same wiring for response rows, with looser types. The reply and vote listeners take Any, and
     * the report-shown listener accepts a null id. commentRead also defaults to a no-op, but it
     * takes the id first and a non-null Boolean, the reverse order of commentParentRead.
     */
    fun responseCommentDelegate(
        openProfileListener: (userId: String) -> Unit,
        replyResponseListener: (Any) -> Unit,
        voteClickListener: (String, Any, VoteResult) -> Unit,
        expandParentListener: (String) -> Unit,
        reportDialogShownListener: (String?) -> Unit,
        commentReportClickListener: (String, String) -> Unit,
        commentDeleteClick: (String, Boolean) -> Unit,
        commentEditClick: (String, String) -> Unit,
        copyCommentClick: (String) -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onShowHiddenCommentClick: (String) -> Unit,
        onPremiumClick: () -> Unit,
        commentRead: (String, Boolean) -> Unit = { _, _ -> },
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding(
        viewBinding = CommentResponseBindingFactory,
        on = { item: Any, items: List<Any>, position: Int -> CommentResponseMatcher().invoke(item, items, position) },
        layoutInflater = CommentResponseLayoutInflater,
        block = CommentResponseViewHolderBinder(
            openProfileListener = openProfileListener,
            replyListener = replyResponseListener,
            voteClickListener = voteClickListener,
            expandParentListener = expandParentListener,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onAdminCommentMenuClick = onAdminMenuClick,
            onDeleteClick = commentDeleteClick,
            onCopyCommentClick = copyCommentClick,
            onEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onReportClick = commentReportClickListener,
            commentRead = commentRead,
            onPremiumClick = onPremiumClick,
        ),
    )

    /**
     * Only the listener passed here reaches the row's block; which items this row takes is decided
     * by CommentResponsesPredicate.
     */
    fun loadMoreResponsesDelegate(loadMoreResponsesListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding(
            viewBinding = CommentResponsesBinding,
            on = { item: Any, items: List<Any>, position: Int -> CommentResponsesPredicate().invoke(item, items, position) },
            layoutInflater = CommentResponsesInflater,
            block = ResponsesPaginationDelegate(loadMoreResponsesListener),
        )

    /**
     * The explicit type arguments fix the item type to ContentUnavailableUIModel, and the on check
     * matches by type alone, ignoring the list and the position. The binding is inflated with
     * attach false, because the RecyclerView adds the holder's view itself and an earlier parent
     * would conflict.
     */
    fun contentBlockerUpdateDelegate(onUpdateClick: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ContentUnavailableUIModel, Any, CommentContentBlockerBinding>(
            viewBinding = { inflater, parent -> CommentContentBlockerBinding.inflate(inflater, parent, false) },
            on = { item, _, _ -> item is ContentUnavailableUIModel },
            block = CommentContentBlockerBuilder(onUpdateClick),
        )

    /**
     * Uses a layout id instead of a view binding and takes no listeners. The on lambda builds a
     * new CommentHeaderMatcher on every check, so no matcher state carries over between items.
     */
    fun commentsHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentsHeaderItem, Any>(
            layout = R.layout.item_comments_header,
            on = { item, items, position -> CommentHeaderMatcher().invoke(item, items, position) },
            layoutInflater = CommentHeaderInflater,
            block = CommentHeaderDelegateConfig,
        )

    fun loadingDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoaderItem, Any>(
            layout = R.layout.item_loader,
            on = { item, items, position -> LoaderMatcher().isMatchingItem(item, items, position) },
            layoutInflater = LoaderViewCreator::createView,
            block = { LoaderConfigurer.configure(this) },
        )

    /**
     * Shares item_loader with loadingDelegate but is typed for LoadMoreResponsesModel. The same
     * layout therefore serves two item types, each with its own matcher and configurer.
     */
    fun loadMoreResponsesLoaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadMoreResponsesModel, Any>(
            layout = R.layout.item_loader,
            on = { item, items, position -> LoadMoreResponsesMatcher().isMatchingItem(item, items, position) },
            layoutInflater = LoadMoreResponsesViewCreator::createView,
            block = { LoadMoreResponsesConfigurer.configure(this) },
        )

    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyItem, Any>(
            layout = R.layout.item_empty,
            on = { item, items, position -> EmptyItemMatcher(item, items, position) },
            layoutInflater = EmptyDelegateViewCreator,
            block = EmptyDelegateSetup,
        )

    // Bind helpers: deleted, hidden and regular comments show different groups of the same row.

    fun bindDeletedComment(
        tvReply: TextView,
        tvComment: TextView,
        gpComment: Group,
        gpCommentDeleted: Group,
        ivMenu: ImageView,
        voteRating: IncVoteRatingBinding,
        commentHiddenView: CommentHiddenViewBinding,
    ) {
        // Rows are recycled, so each state sets the visibility of the views the other states
        // change. The text is cleared so a reused row keeps no earlier comment text. Unlike the
        // hidden and regular states, this one leaves the root's alpha as it was.
        gpComment.visibility = View.GONE
        gpCommentDeleted.visibility = View.VISIBLE
        tvComment.text = ""
        tvReply.setVisible(false)
        ivMenu.setVisible(false)
        voteRating.root.setVisible(false)
        commentHiddenView.root.setVisible(false)
    }

    fun bindHiddenComment(
        root: View,
        gpComment: Group,
        gpCommentDeleted: Group,
        commentHiddenView: CommentHiddenViewBinding,
        tvReply: TextView,
        voteRating: IncVoteRatingBinding,
        ivMenu: ImageView,
    ) {
        // The menu stays visible while reply and votes are hidden, so a hidden comment can still
        // be acted on through its menu. Setting alpha to 1f makes a recycled row fully opaque
        // whatever it showed before.
        gpComment.visibility = View.GONE
        gpCommentDeleted.visibility = View.GONE
        commentHiddenView.root.setVisible(true)
        tvReply.setVisible(false)
        voteRating.root.setVisible(false)
        ivMenu.setVisible(true)
        root.alpha = 1f
    }

    fun bindRegularComment(
        root: View,
        gpComment: Group,
        gpCommentDeleted: Group,
        gpCommentBody: Group,
        commentHiddenView: CommentHiddenViewBinding,
        tvReply: TextView,
        voteRating: IncVoteRatingBinding,
        ivMenu: ImageView,
    ) {
        // Only this state touches gpCommentBody, turning it on. The deleted and hidden states
        // switch off gpComment instead.
        gpComment.visibility = View.VISIBLE
        gpCommentBody.visibility = View.VISIBLE
        gpCommentDeleted.visibility = View.GONE
        commentHiddenView.root.setVisible(false)
        tvReply.setVisible(true)
        voteRating.root.setVisible(true)
        ivMenu.setVisible(true)
        root.alpha = 1f
    }

    fun bindCommentContent(
        ivAvatar: ImageView,
        tvUserName: TextView,
        tvDateTime: TextView,
        tvComment: TextView,
        comment: ParentCommentModel,
        tvReply: TextView,
        onPremiumClick: () -> Unit,
        onOpenProfileClick: () -> Unit,
    ) {
        ivAvatar.loadImage(comment.avatar, ResourcesR.drawable.ic_avatar_placeholder)
        ivAvatar.setOnClickListener { onOpenProfileClick() }
        tvUserName.text = comment.userName
        // The avatar always opens the profile, while the name opens the premium action only when
        // authorHasActivePremium is true. Comparing with == true makes a null flag count as false.
        tvUserName.setOnClickListener { if (comment.authorHasActivePremium == true) onPremiumClick() else onOpenProfileClick() }
        // dateText accepts either a Long timestamp or text, so this binder works whichever form
        // dateTime holds.
        tvDateTime.text = dateText(tvDateTime.context, comment.dateTime)
        tvComment.text = comment.comment
    }

    fun bindAuthor(
        ivAvatar: ImageView,
        tvAuthorName: TextView,
        tvAuthorInfo: TextView,
        tvComment: TextView,
        comment: CommentResponseModel,
        tvReply: TextView,
        onPremiumClick: () -> Unit,
        openProfileAction: () -> Unit,
    ) {
        ivAvatar.loadImage(comment.avatar, ResourcesR.drawable.ic_avatar_placeholder)
        ivAvatar.setOnClickListener { openProfileAction() }
        tvAuthorName.text = comment.userName
        // Same rule as for parent comments: the names of premium authors go to onPremiumClick, and
        // all other authors, including those with a null flag, go to the profile.
        tvAuthorName.setOnClickListener { if (comment.authorHasActivePremium == true) onPremiumClick() else openProfileAction() }
        // A null dateTime shows as an empty string, because dateText falls back to orEmpty.
        tvAuthorInfo.text = dateText(tvAuthorInfo.context, comment.dateTime)
        tvComment.text = comment.comment
    }

    /** A time in epoch milliseconds is formatted; a time already given as text is shown as it is. */
    private fun dateText(context: Context, dateTime: Any?): String =
        if (dateTime is Long) DateTimeUIUtils.formatTime(context, dateTime) else dateTime?.toString().orEmpty()

    /** "<replyTo> <user>: <comment>" with the parent author's name in [spanColor]. */
    fun buildParentCommentText(replyTo: String, comment: String, user: String, userName: String, spanColor: Int): CharSequence =
        SpannableStringBuilder().apply {
            // Worked example: replyTo "to", userName "A", user "B" and comment "ok" give "to A B:
            // ok". start is 3, so only "A" (3 to 4) is colored. An empty user or comment drops
            // that part and its separator, so "to A" results when both are empty.
            append(replyTo).append(' ')
            val start = length
            append(userName)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text appended right
            // after the name.
            setSpan(ForegroundColorSpan(spanColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (user.isNotEmpty()) append(' ').append(user)
            if (comment.isNotEmpty()) append(": ").append(comment)
        }

    // Menus

    /** The menu of a parent comment: own comments can be edited and deleted, others reported (a comment moderator also gets the moderator's items). */
    fun showCommentMenu(
        context: Context,
        anchorView: View,
        comment: ParentCommentModel,
        onAdminCommentMenuClick: (AdminActionModel) -> Unit,
        onDeleteCommentClick: (commentId: String, isSelfComment: Boolean) -> Unit,
        onCopyCommentClick: (text: String) -> Unit,
        onEditButtonClick: (commentId: String, body: String) -> Unit,
        reportDialogShown: (commentId: String) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit,
    ): DismissPopupMenu {
        // ResourcesMenus checks ownership first, so a moderator's own comment gets the own-comment
        // menu, not the moderator's.
        val menuRes = ResourcesMenus.of(comment)
        // Holds the report-reasons popup once it opens, so the returned handle can close it too;
        // it stays null if no report was started.
        var reasons: PopupWindow? = null
        val popup = showMenu(context, anchorView, menuRes) { itemId, _ ->
            when (itemId) {
                com.valvorix.common.common_ui.R.id.copyItemId -> onCopyCommentClick(comment.comment)
                com.valvorix.common.common_ui.R.id.editItemId -> onEditButtonClick(comment.id, comment.comment)
                // Deletion waits for the confirm dialog, and isSelfComment is passed along with
                // the id.
                com.valvorix.common.common_ui.R.id.deleteItemId ->
                    context.showDeleteConfirmDialog { onDeleteCommentClick(comment.id, comment.isSelfComment) }
                com.valvorix.common.common_ui.R.id.addLikesItemId -> AddLikesAction(onAdminCommentMenuClick, comment).invoke()
                com.valvorix.common.common_ui.R.id.subtractLikesItemId -> SubtractLikesAction(onAdminCommentMenuClick, comment).invoke()
                // Both ban items target comment.userId, the author, not the comment id.
                com.valvorix.common.common_ui.R.id.temporaryBanItemId -> onAdminCommentMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, comment.userId))
                com.valvorix.common.common_ui.R.id.permanentBanItemId -> onAdminCommentMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN, comment.userId))
                else -> {
                    // Any id not listed above, including the report item, starts a report. The
                    // listener is told first, then the reasons popup opens at the same anchor.
                    reportDialogShown(comment.id)
                    reasons = getComplaintReasonPopup(context, anchorView) { reason -> onReportClick(comment.id, reason) }
                }
            }
        }
        // One call on this handle dismisses the menu and, if it was opened, the reasons popup, so
        // it clears whatever this menu put on screen.
        return DismissPopupMenu {
            popup.dismiss()
            reasons?.dismiss()
        }
    }

    /** The menu of a response: own ones edit and delete; others report, with the moderator's actions for a comment moderator. */
    fun getPopupMenu(
        context: Context,
        anchorView: View,
        item: CommentResponseModel,
        onAdminCommentMenuClick: (AdminActionModel) -> Unit,
        onDeleteClick: (String, Boolean) -> Unit,
        onCopyCommentClick: (String) -> Unit,
        onEditClick: (String, String) -> Unit,
        reportDialogShownListener: (String?) -> Unit,
        showComplaintReasonPopup: () -> Unit,
    ): PopupWindow = showMenu(context, anchorView, ResourcesMenus.of(item)) { itemId, _ ->
        when (itemId) {
            // Each item maps to a small action object that is invoked at once. Unlike
            // showCommentMenu, the caller opens the reasons popup through
            // showComplaintReasonPopup, so the returned PopupWindow covers only the menu.
            com.valvorix.common.common_ui.R.id.copyItemId -> CopyCommentAction(onCopyCommentClick, item).invoke()
            com.valvorix.common.common_ui.R.id.editItemId -> EditCommentAction(onEditClick, item).invoke()
            com.valvorix.common.common_ui.R.id.deleteItemId -> ShowDeleteDialogAction(context, onDeleteClick, item).invoke()
            com.valvorix.common.common_ui.R.id.addLikesItemId -> AddLikesAction(onAdminCommentMenuClick, item).invoke()
            com.valvorix.common.common_ui.R.id.subtractLikesItemId -> SubtractLikesAction(onAdminCommentMenuClick, item).invoke()
            com.valvorix.common.common_ui.R.id.temporaryBanItemId -> TemporaryBanAction(onAdminCommentMenuClick, item).invoke()
            // As in showCommentMenu, an id not matched above, including the report item, falls
            // through to the report action.
            com.valvorix.common.common_ui.R.id.permanentBanItemId -> PermanentBanAction(onAdminCommentMenuClick, item).invoke()
            else -> ReportCommentAction(reportDialogShownListener, showComplaintReasonPopup).invoke()
        }
    }

    /** The report reasons; the chosen reason's title goes to [onReasonClick]. */
    fun getComplaintReasonPopup(context: Context, anchorView: View, onReasonClick: (String) -> Unit): PopupWindow =
        showMenu(context, anchorView, com.valvorix.common.common_ui.R.menu.reportReasonsMenu) { _, title -> onReasonClick(title) }

    /**
     * The getters read the menu ids on each access; of picks exactly one of the three menus for a
     * comment.
     */
    private object ResourcesMenus {
        val own get() = com.valvorix.common.common_ui.R.menu.ownCommentMenu
        val admin get() = com.valvorix.common.common_ui.R.menu.adminCommentMenu
        val report get() = com.valvorix.common.common_ui.R.menu.reportMenu

        /**
         * The order settles overlaps: own wins over moderator, and moderator wins over report. For
         * example, a comment moderator viewing another user's comment gets adminCommentMenu.
         */
        fun of(comment: CommentModel) = when {
            comment.selfComment -> own
            UserRole.MODERATOR_COMMENT in comment.currentUserRoles -> admin
            else -> report
        }
    }

    /** A popup listing the items of [menuRes]; a tap closes it and reports the item. */
    private fun showMenu(
        context: Context,
        anchorView: View,
        @MenuRes menuRes: Int,
        onItemClick: (itemId: Int, title: String) -> Unit,
    ): PopupWindow {
        // The inflated menu serves only as a list of items; the popup draws each item itself
        // below.
        val menu = inflateMenu(context, menuRes)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(ResourcesR.drawable.bg_all_sides_corners)
        }
        // The last argument makes the popup focusable. The rows are added after construction, and
        // WRAP_CONTENT sizes the popup to them when it is shown.
        val popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // Items marked invisible in the menu resource are skipped; if none is visible, the
            // popup opens with no rows.
            if (!item.isVisible) continue
            list.addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER_VERTICAL
                // 12dp is converted to pixels for the current screen density.
                val padding = context.dpToPx(12)
                setPadding(padding, padding, padding, padding)
                setTextColor(context.getColor(ResourcesR.color.text_primary))
                setOnClickListener {
                    // Dismissing before the callback means a callback that opens another popup,
                    // such as the report reasons, shows it after this menu has closed.
                    popup.dismiss()
                    onItemClick(item.itemId, item.title.toString())
                }
            })
        }
        // Opens below the anchor and is returned so the caller can close it later.
        popup.showAsDropDown(anchorView)
        return popup
    }
}
