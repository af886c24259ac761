/*
 * Adapter for the profile discussion list. Its list of Any items is diffed off the main thread by
 * AsyncListDifferDelegationAdapter using ItemDiffCallback, and each item is drawn by the first
 * delegate in the manager that accepts it. The delegates cover an ad slot, a header for the
 * discussed content, a sort selector, spacing, parent and reply comments, a load-more footer and
 * an error row with retry. The adapter keeps no state of its own; it only wires the screen's
 * callbacks into these delegates.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Every parameter is a callback or a piece of context handed to a delegate. None is stored as a
 * field, so changing a listener means building a new adapter.
 */
class ProfileDiscussionAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    retryClickListener: () -> Unit,
    voteClickListener: (commentId: String, voteModel: Any?, vote: VoteResult) -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    openProfileListener: (userId: String) -> Unit,
    replyResponseListener: (comment: Any) -> Unit,
    expandParentListener: (commentId: String) -> Unit,
    commentReportClickListener: (commentId: String, reason: String) -> Unit,
    commentEditClick: (commentId: String, text: String) -> Unit,
    commentDeleteClick: (commentId: String, isSelfComment: Boolean) -> Unit,
    reportDialogShownListener: (commentId: String?) -> Unit,
    openContent: (contentId: String, contentType: String) -> Unit,
    commentRead: (commentId: String, read: Boolean) -> Unit,
    commentParentRead: (isRead: Boolean?, commentId: String) -> Unit,
    commentsSortChanged: (sortType: String) -> Unit,
    onAdminMenuClick: (AdminActionModel) -> Unit,
    onCopyCommentClick: (text: String) -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        ProfileDiscussionDelegates.discussionParentContent(openContent),
        ProfileDiscussionDelegates.discussionCommentsSortSelector(commentsSortChanged),
        CommonDelegates.horizontalSpace(),
        CommentsDelegates.parentCommentDelegate(
            openProfileListener = openProfileListener,
            replyParentListener = { comment -> replyResponseListener(comment) },
            voteClickListener = voteClickListener,
            reportDialogShownListener = { id -> reportDialogShownListener(id) },
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            copyCommentClick = onCopyCommentClick,
            // The parent comment's menu offers no admin actions on this screen.
            onAdminMenuClick = {},
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
            commentParentRead = commentParentRead,
        ),
        CommentsDelegates.responseCommentDelegate(
            openProfileListener = openProfileListener,
            replyResponseListener = replyResponseListener,
            voteClickListener = { id, model, vote -> voteClickListener(id, model, vote) },
            expandParentListener = expandParentListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
            commentRead = commentRead,
        ),
        CommonDelegates.loadMore().anyList(),
        CommonDelegates.errorWithAction(retryClickListener).anyList(),
    )
)

/** Delegates typed for a list of BaseModel serve this list of Any (lists are only read). */
@Suppress("UNCHECKED_CAST")
private fun <T> AdapterDelegate<T>.anyList(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>
