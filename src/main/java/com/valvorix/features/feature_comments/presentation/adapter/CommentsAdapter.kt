/*
 * Drives the comments screen list: one adapter shows parent comments, responses, load-more rows
 * and their loaders, empty and error states, and several kinds of ads in a single List<Any>. Each
 * item is matched to one of the registered adapter delegates, and AsyncListDiffer diffs list
 * updates off the main thread using ItemDiffCallback. The constructor only routes callbacks. Each
 * listener goes to the delegate whose views raise it. Several listeners (profile, report, edit,
 * delete, copy, admin menu, hidden comment, premium) are shared by the parent and response
 * delegates, so both row kinds report through the same handler.
 */
package com.valvorix.features.feature_comments.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_comments.presentation.adapter.delegate.CommentNativeAdDelegate

/**
 * For each item, the manager picks the first delegate in registration order that accepts it, so
 * the order decides which delegate wins if two could match the same item. Vote clicks from the
 * parent delegate are forwarded only when the rating model is non-null. The response delegate's
 * reply and vote clicks are forwarded only when the value is a CommentModel or a VoteRatingModel;
 * otherwise the click is dropped. The two CommonDelegates are cast unchecked to
 * AdapterDelegate<List<Any>> so they fit this adapter's item type. Only the banner delegate
 * receives lifecycleOwner and screenKey.
 */
internal class CommentsAdapter(
    screenKey: String,
    lifecycleOwner: LifecycleOwner,
    adsDelegatesProvider: AdsDelegatesProvider,
    openProfileListener: (String) -> Unit,
    replyResponseListener: (CommentModel) -> Unit,
    replyParentListener: (CommentModel) -> Unit,
    voteClickListener: (String, VoteRatingModel, VoteResult) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, Boolean) -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    retryLoadListener: () -> Unit,
    adShownListener: (AdBannerData) -> Unit,
    adClickListener: (AdBannerData) -> Unit,
    reportDialogShownListener: (String?) -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onContentBlockerUpdateCLick: () -> Unit,
    onAdminMenuClick: (AdminActionModel) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommentsDelegates.contentBlockerUpdateDelegate(onContentBlockerUpdateCLick),
        CommentsDelegates.parentCommentDelegate(
            voteClickListener = { id, model, vote -> model?.let { voteClickListener(id, it, vote) } },
            replyParentListener = replyParentListener,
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
            replyResponseListener = { (it as? CommentModel)?.let(replyResponseListener) },
            voteClickListener = { id, model, vote -> (model as? VoteRatingModel)?.let { voteClickListener(id, it, vote) } },
            expandParentListener = expandParentListener,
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
        CommentsDelegates.loadMoreResponsesLoaderDelegate(),
        CommentsDelegates.emptyDelegate(),
        @Suppress("UNCHECKED_CAST")
        (CommonDelegates.loadMoreError(retryClickListener = onLoadMoreRetryClick) as AdapterDelegate<List<Any>>),
        adsDelegatesProvider.createAdDelegate(
            shownListener = adShownListener,
            clickListener = adClickListener
        ),
        adsDelegatesProvider.createRewardedDelegate(),
        adsDelegatesProvider.createBannerDelegateForLifecycle(
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        CommentNativeAdDelegate.commentNativeBannerDelegate(),
        @Suppress("UNCHECKED_CAST")
        (CommonDelegates.errorWithAction(retryLoadListener) as AdapterDelegate<List<Any>>),
    )
)
