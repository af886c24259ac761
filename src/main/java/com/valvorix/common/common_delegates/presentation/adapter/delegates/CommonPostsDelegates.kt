/*
 * Builds the list-adapter delegates for a post feed with the AdapterDelegates DSL: static empty
 * and loader rows, a post card with votes, comments and a context menu, and a row of feed-type
 * switch buttons drawn with Compose. Each delegate claims items of its own model class from a list
 * of Any. The post card sets its click listeners once per view holder and reads the bound item
 * only when a click happens, so clicks act on whichever post is bound at that moment. Field
 * binding is handed to CommonContentBindingFunctions, and getPopupMenu chooses which popup the
 * menu button opens.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_delegates.databinding.PostWithVoteBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcherRow
import com.valvorix.common.common_ui.presentation.extensions.createTitledReportMenu
import com.valvorix.common.common_ui.presentation.extensions.createOwnPostMenu
import com.valvorix.common.common_ui.presentation.extensions.createReportPopupMenu
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showAdminPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showConfirmDialog
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedTypeButtonSwitcherUIModel

object CommonPostsDelegates {

    /**
     * Matches EmptyItem entries and only inflates item_empty; the empty block means nothing is
     * bound per item.
     */
    fun emptyDelegate() = adapterDelegate<EmptyItem, Any>(
        R.layout.item_empty
    ) {}

    /**
     * Same pattern for LoaderItem: a static row with no per-item binding.
     */
    fun loaderDelegate() = adapterDelegate<LoaderItem, Any>(
        R.layout.item_loader
    ) {}

    /**
     * Creates the delegate for PostFeedModel items. Listeners with defaults are no-ops, so callers
     * supply only what their screen uses. onDeleteClick serves the moderator menu, while
     * onDeleteOwnPostClick serves the author's own menu. showExtendedMenu both shows Edit in the
     * moderator menu and enables the owner menu at all.
     */
    fun postWithVote(
        openPostListener: (PostFeedModel) -> Unit,
        reportClickListener: (String, String) -> Unit = { _, _ -> },
        commentsClickListener: (String) -> Unit,
        reportDialogShownListener: (String) -> Unit = {},
        blogClickListener: (String) -> Unit = {},
        onDeleteClick: (String) -> Unit,
        onEditClick: (String) -> Unit = {},
        showBlog: Boolean = false,
        showExtendedMenu: Boolean = false,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteOwnPostClick: (String) -> Unit = {},
        onPremiumClick: () -> Unit,
    ) = adapterDelegateViewBinding<PostFeedModel, Any, PostWithVoteBinding>(
        { layoutInflater, root -> PostWithVoteBinding.inflate(layoutInflater, root, false) }
    ) {
        // Holds the popup currently on screen so recycling can dismiss it. It is overwritten each
        // time a menu opens, including when the reason menu replaces the first menu.
        var menu: PopupMenu? = null

        // A post without blog info sends an empty string as the blog id.
        binding.postBlog.root.setOnClickListener { blogClickListener(item.blogInfo?.id ?: "") }
        binding.comments.root.setOnClickListener { commentsClickListener(item.id) }
        binding.root.setOnClickListener { openPostListener(item) }
        // In every branch, Report first calls reportDialogShownListener with the post id and then
        // opens the titled reason menu. That menu replaces the stored popup, and picking a reason
        // sends the post id together with the chosen reason.
        binding.menu.setOnClickListener {
            menu = getPopupMenu(
                context = context,
                view = binding.menu,
                item = item,
                onAdminMenuClick = onAdminMenuClick,
                onDeleteClick = onDeleteClick,
                onEditClick = onEditClick,
                reportDialogShownListener = reportDialogShownListener,
                showExtendedMenu = showExtendedMenu,
                showComplaintReasonPopup = {
                    menu = context.createTitledReportMenu(binding.menu) { reason ->
                        reportClickListener(item.id, reason)
                    }
                },
                onDeleteOwnPostClick = onDeleteOwnPostClick
            )
        }

        // Dismisses any open popup so it does not stay anchored to a view that is about to show
        // another post, then drops the reference.
        onViewRecycled {
            menu?.dismiss()
            menu = null
        }

        bind {
            // Unpublished posts get no menu button, so no popup can be opened for them.
            binding.menu.setVisible(
                item.postStatus != PostStatus.UNPUBLISHED
            )
            // The time, comments counter and rating bindings each receive the post status along
            // with their own values.
            CommonContentBindingFunctions.bindTime(
                binding.tvTime,
                item.publicationTime,
                item.modifiedTime,
                item.postStatus
            )
            CommonContentBindingFunctions.bindImage(binding.ivImage, item.image)
            CommonContentBindingFunctions.bindDescription(
                binding.tvContent,
                item.structuredDescription
            )
            CommonContentBindingFunctions.bindBlogSubscription(
                binding.postBlog,
                item.blogInfo,
                item.author,
                showBlog,
                onPremiumClick
            )
            CommonContentBindingFunctions.bindTitle(binding.tvTitle, item.title)
            // The special label reuses the title binding on a second text view.
            CommonContentBindingFunctions.bindTitle(binding.tvSpecialLabel, item.specialLabel)
            CommonContentBindingFunctions.bindCommentsCounter(
                binding.comments,
                item.commentsCount,
                item.postStatus
            )
            // Rating gets selfPost and the status besides the vote model.
            CommonContentBindingFunctions.bindRating(
                binding.incVoteRating,
                item.voteRatingModel,
                item.selfPost,
                item.postStatus
            )
        }
    }

    /**
     * Delegate for the feed-type switcher row. It uses the CommentContentBlockerBinding layout
     * only to host its ComposeView.
     */
    fun postsButtonsSwitcher(
        onPostsFeedTypeSelect: (String) -> Unit,
    ) = adapterDelegateViewBinding<PostFeedTypeButtonSwitcherUIModel, Any, CommentContentBlockerBinding>(
        viewBinding = { layoutInflater, parent ->
            CommentContentBlockerBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            // setContent runs on every bind and replaces the composition with the current item's
            // buttons. The selected button is reported as its toString() value, so the caller
            // receives a String rather than the button object.
            binding.composeView.setContent {
                ButtonsSwitcherRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp, bottom = 8.dp),
                    model = item.buttons,
                    onButtonSelect = { onPostsFeedTypeSelect(it.toString()) }
                )
            }
        }
    }

    // Blog moderators get the admin menu, authors of their own post the owner menu, everyone else only the report menu.
    private fun getPopupMenu(
        context: Context,
        view: ImageView,
        item: PostFeedModel,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteClick: (String) -> Unit,
        onEditClick: (String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        showExtendedMenu: Boolean,
        showComplaintReasonPopup: () -> Unit,
        onDeleteOwnPostClick: (String) -> Unit,
    ) = when {
        // Checked first, so a blog moderator gets the admin menu even on their own post. Like
        // actions and delete target the post id, while both bans target the author id, which
        // becomes an empty string when the author is null. Delete asks for confirmation before
        // calling onDeleteClick.
        item.currentUserRoles.contains(UserRole.MODERATOR_BLOG) ->
            context.showAdminPostMenu(
                anchorView = view,
                onComplainClick = {
                    reportDialogShownListener(item.id)
                    showComplaintReasonPopup()
                },
                onDeletePostClick = {
                    context.showConfirmDialog { onDeleteClick(item.id) }
                },
                onAddLikesToCommentClick = {
                    onAdminMenuClick(
                        AdminActionModel(
                            AdminActionType.ADD_LIKES,
                            item.id
                        )
                    )
                },
                onSubtractLikesFromCommentClick = {
                    onAdminMenuClick(
                        AdminActionModel(
                            AdminActionType.SUBTRACT_LIKES,
                            item.id
                        )
                    )
                },
                onTemporaryBanClick = {
                    onAdminMenuClick(
                        AdminActionModel(
                            AdminActionType.TEMPORARY_BAN,
                            item.author?.id.orEmpty()
                        )
                    )
                },
                onPermanentBanClick = {
                    onAdminMenuClick(
                        AdminActionModel(
                            AdminActionType.PERMANENTLY_BAN,
                            item.author?.id.orEmpty()
                        )
                    )
                },
                onEditPostClick = { onEditClick(item.id) },
                isEditVisible = showExtendedMenu
            )

        // Reached only by non-moderators viewing their own post, and only when showExtendedMenu is
        // true. Otherwise the author falls through to the report-only menu. Delete here confirms
        // and then calls onDeleteOwnPostClick, not onDeleteClick.
        item.selfPost && showExtendedMenu ->
            context.createOwnPostMenu(
                anchorView = view,
                reportClickListener = {
                    reportDialogShownListener(item.id)
                    showComplaintReasonPopup()
                },
                onDeleteClick = {
                    context.showConfirmDialog { onDeleteOwnPostClick(item.id) }
                },
                onEditClick = { onEditClick(item.id) }
            )

        else ->
            context.createReportPopupMenu(
                anchorView = view,
                reportClickListener = {
                    reportDialogShownListener(item.id)
                    showComplaintReasonPopup()
                }
            )
    }
}
