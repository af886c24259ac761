/*
 * Shows a news page as one RecyclerView list of mixed items: title, header and footer, source
 * link, body blocks, ads, tags, match widget, comment input, comment threads, and loading, empty
 * and error rows. The first delegate in the manager that accepts an item draws it. Every user
 * action goes out through the constructor's callbacks, and several of these are shared:
 * openUserListener serves the title and both comment delegates, and structuredBodyShownListener
 * serves every body block. Items come in only through setData, and the async differ works out the
 * row changes from the old list to the new one.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdContentBanner
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * The manager asks the delegates in the order listed, so if two delegates could accept the same
 * item, the earlier one wins. The comment input and error delegates are typed for a narrower list.
 * The unchecked casts let them join this List<Any> manager, and because generic types are erased,
 * nothing checks the cast when the code runs. The stadium, reply and response vote callbacks go
 * through safe casts, so a value of another type, or null, is dropped and the handler is not
 * called. The parent comment vote wrapper only skips null. The lifecycle reaches only the iFrame
 * and YouTube delegates.
 */
internal class NewsContentAdapter(
    adsDugoutViewController: AdWebViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (String) -> Unit,
    sourceClickListener: (String) -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    openCommentsListener: (Boolean) -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (TagModel) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (String) -> Unit,
    structuredBodyShownListener: (String) -> Unit,
    adShownListener: (AdContentBanner) -> Unit,
    adClickListener: (AdContentBanner) -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    replyResponseListener: (CommentModel) -> Unit,
    replyParentListener: (CommentModel) -> Unit,
    commentVoteClickListener: (String, VoteRatingModel, VoteResult) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, String) -> Unit,
    commentDeleteClick: (String, Boolean) -> Unit,
    openMatchBroadcastListener: (String) -> Unit,
    openMatchStatisticsListener: (String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPlayerListener: (MatchWidgetPlayerModel, String) -> Unit,
    openStadiumListener: (MatchWidgetModel) -> Unit,
    matchWidgetShownListener: (String) -> Unit,
    reportDialogShownListener: (String?) -> Unit,
    reportNewsClickListener: (String) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (String, Boolean, Boolean) -> Unit,
    imageClicked: (String) -> Unit,
    onAdminMenuClick: (AdminActionModel) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycle: Lifecycle,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.contentUnavailableDelegate(),
        NewsDelegates.titleDelegate(openUserListener),
        NewsDelegates.headerDelegate(openCommentsListener, shareClickListener),
        NewsDelegates.footerDelegate(openCommentsListener, shareClickListener, reportNewsClickListener, reportNewsDialogShowListener),
        NewsDelegates.sourceDelegate(sourceClickListener),
        NewsDelegates.loaderDelegate(),
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createInterstitialDelegate(),
        adsDelegatesProvider.createRewardedDelegate(),
        adsDelegatesProvider.createVideoDelegate(adShownListener, adClickListener),
        TagsDelegates.tagsDelegate(tagClickListener),
        StructuredBodyDelegates.subtitle(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.paragraph(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.bulletList(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.linkedImage(imageLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.image(structuredBodyShownListener, imageClicked),
        StructuredBodyDelegates.twitter(structuredBodyShownListener),
        StructuredBodyDelegates.instagram(structuredBodyShownListener),
        StructuredBodyDelegates.iFrame(iFrameLinkListener, structuredBodyShownListener, lifecycle = lifecycle),
        StructuredBodyDelegates.youtube(lifecycle, structuredBodyShownListener),
        MatchWidgetDelegates.matchWidgetDelegate(
            matchWidgetShownListener,
            openMatchBroadcastListener,
            openMatchStatisticsListener,
            openMatchListener,
            openPlayerListener,
            { (it as? MatchWidgetModel)?.let(openStadiumListener) }
        ),
        CommonContentDelegates.showAllCommentsDelegate(openAllCommentsListener),
        @Suppress("UNCHECKED_CAST")
        (CommonCommentsDelegates.commentInput(
            commentTextChangedListener,
            sendCommentListener
        ) as AdapterDelegate<List<Any>>),
        CommentsDelegates.responseCommentDelegate(
            openProfileListener = openUserListener,
            replyResponseListener = { (it as? CommentModel)?.let(replyResponseListener) },
            voteClickListener = { id, model, vote -> (model as? VoteRatingModel)?.let { commentVoteClickListener(id, it, vote) } },
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.parentCommentDelegate(
            openProfileListener = openUserListener,
            replyParentListener = replyParentListener,
            voteClickListener = { id, model, vote -> model?.let { commentVoteClickListener(id, it, vote) } },
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.commentsHeaderDelegate(),
        CommentsDelegates.emptyDelegate(),
        CommentsDelegates.loadingDelegate(),
        CommentsDelegates.loadMoreResponsesLoaderDelegate(),
        CommentsDelegates.loadMoreResponsesDelegate(loadMoreResponsesListener),
        @Suppress("UNCHECKED_CAST")
        (CommonDelegates.errorWithAction(retryLoadListener) as AdapterDelegate<List<Any>>),
        AdsDugoutDelegate.dugoutItem(adsDugoutViewController)
    )
) {

    // Replaces the whole list shown. The differ compares the old and new lists off the main thread
    // with ItemDiffCallback, then applies only the changes. Callers should therefore pass a new
    // list each time: AsyncListDiffer ignores a submit of the very same list instance, so edits
    // made in place to the current list would never show. The first list ever set is inserted at
    // once, with no diff.
    fun setData(data: List<Any>) {
        // Setting items submits the list to the AsyncListDiffer. If setData is called again before
        // a diff finishes, the earlier result is thrown away and only the latest list is shown.
        this.items = data
    }
}
