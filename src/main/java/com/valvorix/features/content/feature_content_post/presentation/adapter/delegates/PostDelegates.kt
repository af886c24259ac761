/*
 * Builds the AdapterDelegates4 delegates that render each part of a post screen (author block,
 * subscribe button, header, footer, title, loader) in one adapter whose items are typed as Any.
 * Each factory takes the screen's callbacks, and its initializer block runs once per view holder.
 * Click listeners are set there and read `item` only when tapped, so they act on whatever model is
 * bound at that moment. `bind` blocks refresh views on every rebind. The footer keeps the popup
 * menu it last opened per view holder and dismisses it when the holder is recycled.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingFunctions
import com.valvorix.common.common_models.domain.LoaderModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as CommonR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.showAdminPostMenu
import com.valvorix.common.common_ui.presentation.extensions.createReportPopupMenu
import com.valvorix.common.common_ui.presentation.extensions.createTitledReportMenu
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showConfirmDialog
import com.valvorix.features.content.feature_content_core.databinding.HeaderBinding
import com.valvorix.features.content.feature_content_post.R
import com.valvorix.features.content.feature_content_post.databinding.AuthorItemBinding
import com.valvorix.features.content.feature_content_post.databinding.FooterItemBinding
import com.valvorix.features.content.feature_content_post.databinding.SubscribeItemBinding
import com.valvorix.features.content.feature_content_post.databinding.TitleItemBinding
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.features.content.feature_content_post.domain.models.BlogAuthorsModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostSubscribeModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel

object PostDelegates {

    fun author(
        openBlogClickListener: (String) -> Unit,
        openProfileClickListener: (String) -> Unit,
        onPremiumClick: () -> Unit
    ) = adapterDelegateViewBinding<BlogAuthorsModel, Any, AuthorItemBinding>(
        { inflater, root -> AuthorItemBinding.inflate(inflater, root, false) }
    ) {
        // Both strings are resolved once per view holder, not on every bind; the label is picked
        // per bind by whether the post has several authors.
        val singleAuthor = getString(CommonR.string.single_author)
        val manyAuthors = getString(CommonR.string.many_authors)
        bind {
            binding.blogName.text = item.blogName
            // item.followers holds the post's publication time in ms (PostInteractorImpl), shown as its date.
            binding.time.text = DateTimeUIUtils.formatDate(context, item.followers)
            // The image view is hidden for an empty URL, and loading is skipped in that case so no
            // placeholder appears in a hidden view.
            binding.blogImage.setVisible(item.blogImage.isNotEmpty())
            if (item.blogImage.isNotEmpty()) binding.blogImage.loadImage(
                item.blogImage,
                placeholderId = ResourcesR.drawable.image_placeholder
            )
            // Without LinkMovementMethod the clickable author spans produced below would render
            // but ignore taps.
            binding.description.movementMethod = LinkMovementMethod.getInstance()
            // Only `PostAuthor` entries become clickable names; any other element types in
            // `authors` are dropped. Each is wrapped as a `UserModel` with no premium flag.
            binding.description.text = CommonContentBindingFunctions.createMultiClickableText(
                openUserListener = openProfileClickListener,
                users = item.authors.filterIsInstance<PostAuthor>().map { UserModel(id = it.id, name = it.name, avatarUrl = "", hasActivePremium = false) },
                startText = if (item.hasMultipleAuthors()) manyAuthors else singleAuthor,
                context = context,
                onPremiumClick = onPremiumClick,
                highlightPremium = true
            )
        }
        // Set once at creation but `item` is read on tap, so after a rebind the tap opens the
        // newly bound blog's id.
        binding.blogImage.setOnClickListener { openBlogClickListener(item.blogId) }
        binding.blogName.setOnClickListener { openBlogClickListener(item.blogId) }
    }

    fun subscribe(
        subscribeBlogListener: (String) -> Unit
    ) = adapterDelegateViewBinding<PostSubscribeModel, Any, SubscribeItemBinding>(
        { inflater, root -> SubscribeItemBinding.inflate(inflater, root, false) }
    ) {
        // No bind block is needed: the view shows no item data, and the tap reads the blog id of
        // the currently bound item.
        binding.subscribe.setOnClickListener { subscribeBlogListener(item.blogId) }
    }

    fun header(
        openCommentsListener: (Boolean) -> Unit,
        shareClickListener: (url: String, isHeader: Boolean, isSharable: Boolean) -> Unit
    ) = adapterDelegateViewBinding<PostHeaderModel, Any, HeaderBinding>(
        { inflater, root -> HeaderBinding.inflate(inflater, root, false) }
    ) {
        // The header passes true to the comments callback and the footer passes false, so the
        // receiver can tell which entry point was used.
        binding.contentHeaderComments.root.setOnClickListener { openCommentsListener(true) }
        // The share arguments are the post URL, isHeader = true and isSharable = true; the
        // footer's share button differs only in passing isHeader = false.
        binding.ivShare.setOnClickListener { shareClickListener(item.url, true, true) }
        bind {
            CommonContentBindingFunctions.bindCommentsCounter(
                view = binding.contentHeaderComments,
                count = item.commentsCount
            )
        }
    }

    fun footer(
        openCommentsListener: (Boolean) -> Unit,
        voteClickListener: (Any, VoteResult) -> Unit,
        reportClickListener: (String) -> Unit,
        reportDialogShownListener: (String?) -> Unit,
        shareClickListener: (String, Boolean, Boolean) -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeletePostClick: () -> Unit
    ) = adapterDelegateViewBinding<PostFooterModel, Any, FooterItemBinding>(
        { inflater, root -> FooterItemBinding.inflate(inflater, root, false) }
    ) {
        // Shared by the menu click handler, the complaint callback and the recycle hook; holds
        // whichever menu was created last for this view holder.
        var popupMenu: PopupMenu? = null
        bind {
            // Own posts hide the overflow menu, and the same negated flag is handed to the vote
            // widget.
            binding.postMenu.setVisible(!item.selfPost)
            VoteRatingFunctions.bindVoteRating(!item.selfPost, binding.incVoteRating, item.voteRatingModel)
            CommonContentBindingFunctions.bindCommentsCounter(
                view = binding.contentFooterComments,
                count = item.commentsCount
            )
        }

        binding.contentFooterComments.root.setOnClickListener { openCommentsListener(false) }

        binding.incVoteRating.btnVoteUp.setOnClickListener {
            // Taps are ignored while the item is loading or when that vote is already the current
            // result. Example: with currentResult VOTE_UP, up does nothing and down sends
            // VOTE_DOWN.
            if (!item.loading && item.voteRatingModel.currentResult != VoteResult.VOTE_UP) {
                voteClickListener(item, VoteResult.VOTE_UP)
            }
        }

        binding.incVoteRating.btnVoteDown.setOnClickListener {
            if (!item.loading && item.voteRatingModel.currentResult != VoteResult.VOTE_DOWN) {
                voteClickListener(item, VoteResult.VOTE_DOWN)
            }
        }

        binding.postMenu.setOnClickListener {
            // Each tap builds a fresh menu and replaces the stored reference. Choosing "complain"
            // later overwrites it again with the titled reason menu, so the recycle hook dismisses
            // whichever menu was opened most recently.
            popupMenu = getPopupMenu(
                item,
                context,
                binding.postMenu,
                reportDialogShownListener,
                onAdminMenuClick = onAdminMenuClick,
                onDeletePostClick = onDeletePostClick,
                showComplaintReasonPopup = {
                    popupMenu = context.createTitledReportMenu(
                        anchorView = binding.postMenu,
                        reportClickListener = reportClickListener
                    )
                }
            )
        }

        binding.share.setOnClickListener { shareClickListener(item.url, false, true) }

        // Dismissing here keeps a menu from staying anchored to a view that is about to be rebound
        // to another item; the reference is cleared so the next tap starts clean.
        onViewRecycled {
            popupMenu?.dismiss()
            popupMenu = null
        }
    }

    fun title() = adapterDelegateViewBinding<PostTitleModel, Any, TitleItemBinding>(
        { inflater, root -> TitleItemBinding.inflate(inflater, root, false) }
    ) {
        bind {
            with(binding) {
                title.text = item.title
                specialLabelBinding.tvSpecialLabel.text = item.specialLabel
                // The special label is shown only when its text is non-empty, so posts without one
                // leave no empty gap.
                specialLabelBinding.tvSpecialLabel.setVisible(item.specialLabel.isNotEmpty())
            }
        }
    }

    /**
     * Inflates a static layout with no bind logic, so loader rows need no data from the model.
     */
    fun loader() =
        adapterDelegate<LoaderModel, Any>(R.layout.item_loader) {}

    // Blog moderators get the admin menu, everyone else only the report menu.
    private fun getPopupMenu(
        postFooterModel: PostFooterModel,
        context: Context,
        anchor: ImageView,
        reportDialogShownListener: (String?) -> Unit,
        showComplaintReasonPopup: () -> Unit,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeletePostClick: () -> Unit
    ): PopupMenu {
        // Only the MODERATOR_BLOG role switches to the admin menu; any other role set, including
        // an empty one, gets the plain report menu.
        return if (postFooterModel.currentUserRoles.contains(UserRole.MODERATOR_BLOG)) {
            context.showAdminPostMenu(
                anchorView = anchor,
                onComplainClick = {
                    reportDialogShownListener(null)
                    showComplaintReasonPopup()
                },
                onDeletePostClick = { context.showConfirmDialog { onDeletePostClick() } },
                onAddLikesToCommentClick = { onAdminMenuClick(AdminActionModel(AdminActionType.ADD_LIKES)) },
                onSubtractLikesFromCommentClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES))
                },
                onTemporaryBanClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN))
                },
                onPermanentBanClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN))
                }
            )
        } else {
            // Non-moderators get one report entry whose tap follows the same two-step path as the
            // admin menu's complain item.
            context.createReportPopupMenu(
                anchorView = anchor,
                reportClickListener = {
                    reportDialogShownListener(null)
                    showComplaintReasonPopup()
                }
            )
        }
    }

}
