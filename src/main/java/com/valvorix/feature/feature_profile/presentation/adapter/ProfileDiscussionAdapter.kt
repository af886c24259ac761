package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates.commentReplyDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates.commentsDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.errorWithAction
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.horizontalSpace
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates.discussionCommentsSortSelector
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates.discussionParentContent

/**
 * Items are typed Any. AdapterDelegatesManager gives each one to the first registered delegate
 * that accepts it, so the order below matters if two delegates take the same item type. An item
 * that no delegate accepts fails at runtime. Top-level comments and replies share the vote,
 * report, edit and delete listeners. They have separate reply and read callbacks:
 * replyResponseListener and commentRead for comments, replyParentListener and commentParentRead
 * for replies. lifecycleOwner and screenKey are used only by the ad delegate. ItemDiffCallback
 * diffs new lists off the main thread, so an item should not be mutated once it has been
 * submitted.
 */
class ProfileDiscussionAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    retryClickListener: () -> Unit,
    voteClickListener: (mark: Int, commentId: String, position: Int) -> Unit,
    adShownListener: (AdPositionItem) -> Unit,
    adClickListener: (String) -> Unit,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (DiscussionComment) -> Unit,
    replyParentListener: (DiscussionComment) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (comment: String, commentId: String) -> Unit,
    commentDeleteClick: (comment: String, commentId: String) -> Unit,
    reportDialogShownListener: (DiscussionComment) -> Unit,
    openContent: (String, String?) -> Unit,
    commentRead: (id: String, position: Int) -> Unit,
    commentParentRead: (id: String, position: Int) -> Unit,
    commentsSortChanged: (String) -> Unit,
    onAdminMenuClick: (CommentAuthor) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (id: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdDelegateWithDefaults(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        discussionParentContent(openContent),
        discussionCommentsSortSelector(commentsSortChanged),
        horizontalSpace(),
        commentsDelegate(
            openProfileListener = openProfileListener,
            replyClickListener = replyResponseListener,
            voteClickListener = voteClickListener,
            expandParentClickListener = expandParentListener,
            reportClickListener = commentReportClickListener,
            deleteClickListener = commentDeleteClick,
            editClickListener = commentEditClick,
            reportDialogListener = reportDialogShownListener,
            commentRead = commentRead,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        commentReplyDelegate(
            openProfileListener = openProfileListener,
            replyClickListener = replyParentListener,
            voteClickListener = voteClickListener,
            reportDialogListener = reportDialogShownListener,
            reportClickListener = commentReportClickListener,
            deleteClickListener = commentDeleteClick,
            editClickListener = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            commentRead = commentParentRead,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        errorWithAction(retryClickListener)
    )
)
