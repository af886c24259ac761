package com.valvorix.features.feature_comments.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_comments.presentation.adapter.delegate.CommentNativeAdDelegate

/**
 * The item list is typed Any, so every entry must be accepted by one of the delegates registered
 * below. AdapterDelegatesManager throws for an item that none of them accept. The manager asks
 * delegates in registration order and uses the first one that matches. View types follow that
 * order too, so reordering can change which delegate draws an item when two accept the same type.
 */
internal class CommentsAdapter(
    screenKey: String,
    lifecycleOwner: LifecycleOwner,
    adsDelegatesProvider: AdsDelegatesProvider,
    openProfileListener: (ValvorixPersonUIModel) -> Unit,
    replyResponseListener: (CommentResponseUIModel) -> Unit,
    replyParentListener: (CommentParentUIModel) -> Unit,
    voteClickListener: (BaseCommentVoteClickModel, UpdatedVoteModel, ReactionDialogInfoUIModel) -> Unit,
    expandParentListener: (CommentParentUIModel) -> Unit,
    commentReportClickListener: (BaseCommentUIModel, CommentReportDialogModel) -> Unit,
    commentEditClick: (BaseCommentUIModel, Boolean) -> Unit,
    commentDeleteClick: (BaseCommentUIModel, Boolean) -> Unit,
    loadMoreResponsesListener: (CommentParentUIModel) -> Unit,
    retryLoadListener: () -> Unit,
    adShownListener: (AdUIElement) -> Unit,
    adClickListener: (AdUIModel) -> Unit,
    reportDialogShownListener: (Int) -> Unit,
    onLoadMoreRetryClick: (CommentParentUIModel) -> Unit,
    onContentBlockerUpdateCLick: () -> Unit,
    onAdminMenuClick: (StaffMenuModel) -> Unit,
    onCopyCommentClick: (StaffCopyCommentModel) -> Unit,
    onShowHiddenCommentClick: (CommentItemModel) -> Unit,
    onPremiumClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommentsDelegates.contentBlockerUpdateDelegate(onContentBlockerUpdateCLick),
        CommentsDelegates.parentCommentDelegate(
            expandParentListener = expandParentListener,
            voteClickListener = voteClickListener,
            replyParentListener = replyResponseListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            openProfileListener = openProfileListener,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.responseCommentDelegate(
            openProfileListener = openProfileListener,
            replyResponseListener = replyParentListener,
            voteClickListener = voteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.loadMoreResponsesDelegate(loadMoreResponsesListener = loadMoreResponsesListener),
        CommentsDelegates.loadingDelegate(),
        CommentsDelegates.emptyDelegate(),
        CommentsDelegates.separatorDelegate(),
        CommonDelegates.loadMoreError(onRetryClick = onLoadMoreRetryClick),
        adsDelegatesProvider.createAdDelegate(
            shownListener = adShownListener,
            clickListener = adClickListener
        ),
        adsDelegatesProvider.createNativeDelegate(),
        adsDelegatesProvider.createBannerDelegateForLifecycle(
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        CommentNativeAdDelegate.commentNativeBannerDelegate(),
        CommonDelegates.errorWithAction(retryLoadListener),
        CommonDelegates.divider()
    )
)
