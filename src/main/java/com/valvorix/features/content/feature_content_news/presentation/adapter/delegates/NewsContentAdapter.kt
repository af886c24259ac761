package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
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
 * Hosts the news screen's mixed item list: title, header, footer, source, structured body blocks,
 * ads, tags, match widget, comments and error or loader rows. Items are typed as Any, so each one
 * must be claimed by one of the delegates registered below, or the adapter has no view type for
 * it. The delegates manager asks the delegates in registration order and uses the first whose type
 * check accepts the item. Without an explicit type, each delegate's view type is its registration
 * index, so inserting or reordering entries shifts those numbers. The ItemDiffCallback passed here
 * decides how old and new lists are compared. The adapter only forwards the callbacks to the
 * delegates and keeps no state of its own. The lifecycle goes only to the iFrame and YouTube
 * delegates.
 */
internal class NewsContentAdapter(
    adsDugoutViewController: AdWebViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (CommentInputModel) -> Unit,
    sourceClickListener: (NewsSourceModel) -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (LinkedImageModel) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    openCommentsListener: (String) -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (String) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (String) -> Unit,
    structuredBodyShownListener: (StructuredBodyContentModel) -> Unit,
    adShownListener: (AdAnalyticsDataModel) -> Unit,
    adClickListener: (AdAnalyticsDataModel) -> Unit,
    loadMoreResponsesListener: (String) -> Unit,
    replyResponseListener: (CommentModel) -> Unit,
    replyParentListener: (CommentModel) -> Unit,
    commentVoteClickListener: (String, CommentModel, Boolean?) -> Unit,
    expandParentListener: (String) -> Unit,
    commentReportClickListener: (String, String) -> Unit,
    commentEditClick: (String, CommentModel) -> Unit,
    commentDeleteClick: (String, CommentModel) -> Unit,
    openMatchBroadcastListener: (String) -> Unit,
    openMatchStatisticsListener: (String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPlayerListener: (String?, String?) -> Unit,
    openStadiumListener: (String) -> Unit,
    matchWidgetShownListener: (MatchWidgetModel) -> Unit,
    reportDialogShownListener: (CommentModel) -> Unit,
    reportNewsClickListener: (String) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (String, String, Int) -> Unit,
    imageClicked: (String) -> Unit,
    onAdminMenuClick: (CommentModel) -> Unit,
    onCopyCommentClick: (CommentModel) -> Unit,
    onShowHiddenCommentClick: (CommentModel) -> Unit,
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
        adsDelegatesProvider.createVideoDelegate(adShownListener, adClickListener),
        adsDelegatesProvider.createNativeDelegate(),
        TagsDelegates.tagsDelegate(tagClickListener),
        StructuredBodyDelegates.subtitle(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.paragraph(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.bulletList(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.createLinkedImage(imageLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.createImage(structuredBodyShownListener, imageClicked),
        StructuredBodyDelegates.createTwitter(structuredBodyShownListener),
        StructuredBodyDelegates.createInstagram(structuredBodyShownListener),
        StructuredBodyDelegates.createIFrame(iFrameLinkListener, structuredBodyShownListener, lifecycle = lifecycle),
        StructuredBodyDelegates.createYoutube(lifecycle, structuredBodyShownListener),
        MatchWidgetDelegates.matchWidgetDelegate(
            matchWidgetShownListener,
            openMatchBroadcastListener,
            openMatchStatisticsListener,
            openMatchListener,
            openPlayerListener,
            openStadiumListener
        ),
        CommonContentDelegates.showAllCommentsDelegate(openAllCommentsListener),
        CommonCommentsDelegates.createCommentInputDelegate(
            commentTextChangedListener,
            sendCommentListener
        ),
        CommentsDelegates.responseCommentDelegate(
            openUserListener,
            replyResponseListener,
            commentVoteClickListener,
            expandParentListener,
            commentReportClickListener,
            commentDeleteClick,
            commentEditClick,
            reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.parentCommentDelegate(
            openUserListener,
            replyParentListener,
            commentVoteClickListener,
            reportDialogShownListener,
            commentReportClickListener,
            commentDeleteClick,
            commentEditClick,
            onCopyCommentClick,
            onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.commentsHeaderDelegate(),
        CommentsDelegates.noCommentsDelegate(),
        CommentsDelegates.commentsLoaderDelegate(),
        CommentsDelegates.deletedCommentDelegate(),
        CommentsDelegates.loadMoreResponsesDelegate(loadMoreResponsesListener),
        CommonDelegates.errorWithAction(retryLoadListener),
        AdsDugoutDelegate.dugoutItem(adsDugoutViewController)
    )
) {

    // Assigning items hands the list to the AsyncListDiffer, which diffs it against the current
    // list off the main thread and dispatches the changes afterwards. Passing the same list
    // instance again after mutating it in place is ignored, so callers must pass a new list.
    fun setData(data: List<Any>) {
        this.items = data
    }
}
