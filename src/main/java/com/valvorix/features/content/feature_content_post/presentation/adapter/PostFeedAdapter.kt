package com.valvorix.features.content.feature_content_post.presentation.adapter

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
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
import com.valvorix.features.content.feature_content_post.presentation.adapter.delegates.PostDelegates

internal class PostFeedAdapter(
    adsDugoutViewController: AdWebViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (text: String) -> Unit,
    textLinkListener: (url: String) -> Unit,
    imageLinkListener: (url: String) -> Unit,
    iFrameLinkListener: (url: String) -> Unit,
    openCommentsListener: (id: String) -> Unit,
    showAllCommentsListener: () -> Unit,
    voteClickListener: (vote: VoteResult, id: String) -> Unit,
    reportClickListener: (id: String) -> Unit,
    subscribeBlogListener: (blogId: String) -> Unit,
    openBlogClickListener: (blogId: String) -> Unit,
    openProfileClickListener: (pageName: String) -> Unit,
    tagClickListener: (tagId: String) -> Unit,
    retryLoadListener: () -> Unit,
    structuredBodyShownListener: (blockId: String) -> Unit,
    adShownListener: (id: String) -> Unit,
    adClickListener: (id: String) -> Unit,
    loadMoreResponsesListener: (commentId: String) -> Unit,
    replyResponseListener: (commentId: String?) -> Unit,
    replyParentListener: (commentId: String?) -> Unit,
    commentVoteClickListener: (vote: Boolean, position: Int, commentId: String) -> Unit,
    expandParentListener: (commentId: String?) -> Unit,
    commentReportClickListener: (position: Int, commentId: String) -> Unit,
    commentEditClick: (position: Int, commentId: String) -> Unit,
    commentDeleteClick: (position: Int, commentId: String) -> Unit,
    reportDialogShownListener: (itemId: String) -> Unit,
    shareClickListener: (title: String, url: String, type: SharingKeys) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostRelationClick: (post: RelatedPostWidgetPostModel, relationType: String?) -> Unit,
    onPostClick: (post: PostModel) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    openMatchBroadcastListener: (matchId: String) -> Unit,
    openMatchStatisticsListener: (matchId: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPlayerListener: (playerId: String, tournamentId: String) -> Unit,
    openStadiumListener: (stadiumId: String) -> Unit,
    matchWidgetShownListener: (matchId: String) -> Unit,
    imageClicked: (imageUrl: String) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (blockerUrl: String) -> Unit,
    lifecycle: Lifecycle,
    onAdminPostMenuClick: (post: PostModel) -> Unit,
    onAdminCommentMenuClick: (comment: CommentModel) -> Unit,
    onDeletePostClick: () -> Unit,
    onCopyCommentClick: (comment: CommentModel) -> Unit,
    onShowHiddenCommentClick: (comment: CommentModel) -> Unit,
    onPremiumClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.contentUnavailableDelegate(),
        PostDelegates.titleDelegate(),
        PostDelegates.footerDelegate(
            openCommentsListener = openCommentsListener,
            shareClickListener = shareClickListener
        ),
        PostDelegates.headerDelegate(
            openCommentsListener = openCommentsListener,
            voteClickListener = voteClickListener,
            reportClickListener = reportClickListener,
            reportDialogShownListener = reportDialogShownListener,
            shareClickListener = shareClickListener,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeletePostClick = onDeletePostClick
        ),
        PostDelegates.subscribeDelegate(
            subscribeBlogListener = subscribeBlogListener
        ),
        PostDelegates.blogDelegate(
            openBlogClickListener = openBlogClickListener,
            openProfileClickListener = openProfileClickListener,
            onPremiumClick = onPremiumClick
        ),
        PostDelegates.spacingDelegate(),

        adsDelegatesProvider.createVideoDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener
        ),
        adsDelegatesProvider.createNativeDelegate(),
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createInterstitialDelegate(),

        TagsDelegates.tagsDelegate(
            tagClickListener = tagClickListener
        ),
        StructuredBodyDelegates.subtitle(
            textLinkListener = textLinkListener,
            structuredBodyShownListener = structuredBodyShownListener
        ),
        StructuredBodyDelegates.paragraph(
            textLinkListener = textLinkListener,
            structuredBodyShownListener = structuredBodyShownListener
        ),
        StructuredBodyDelegates.bulletList(
            textLinkListener = textLinkListener,
            structuredBodyShownListener = structuredBodyShownListener
        ),
        StructuredBodyDelegates.linkedImage(
            imageLinkListener = imageLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
            onContentBlockerUpdate = onContentBlockerUpdateClick,
            onContentBlockerClose = onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.image(
            structuredBodyShownListener = structuredBodyShownListener,
            imageClicked = imageClicked,
            onContentBlockerUpdate = onContentBlockerUpdateClick,
            onContentBlockerClose = onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.twitter(
            structuredBodyShownListener = structuredBodyShownListener,
            onContentBlockerUpdate = onContentBlockerUpdateClick,
            onContentBlockerClose = onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.instagram(
            structuredBodyShownListener = structuredBodyShownListener,
            onContentBlockerUpdate = onContentBlockerUpdateClick,
            onContentBlockerClose = onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.iFrame(
            iFrameLinkListener = iFrameLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
            onContentBlockerUpdate = onContentBlockerUpdateClick,
            onContentBlockerClose = onContentBlockerCloseClick,
            lifecycle = lifecycle
        ),
        StructuredBodyDelegates.youtube(
            lifecycle = lifecycle,
            onContentBlockerUpdate = onContentBlockerUpdateClick,
            onContentBlockerClosed = onContentBlockerCloseClick,
            structuredBodyShownListener = structuredBodyShownListener
        ),
        CommonContentDelegates.showAllCommentsDelegate(
            showAllCommentsListener = showAllCommentsListener
        ),
        CommonCommentsDelegates.createCommentInputDelegate(
            commentTextChangedListener = commentTextChangedListener,
            sendCommentListener = sendCommentListener
        ),
        CommentsDelegates.commentDelegate(
            openProfileClickListener = openProfileClickListener,
            replyResponseListener = replyResponseListener,
            commentVoteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.replyDelegate(
            openProfileClickListener = openProfileClickListener,
            replyParentListener = replyParentListener,
            commentVoteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminCommentMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        MatchWidgetDelegates.matchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticsListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener
        ),
        CommentsDelegates.commentStubDelegate(),
        CommentsDelegates.commentsHeaderDelegate(),
        CommentsDelegates.commentsFooterDelegate(),
        CommentsDelegates.emptyCommentsDelegate(),
        CommentsDelegates.loadMoreResponsesDelegate(
            loadMoreResponsesListener = loadMoreResponsesListener
        ),
        CommonDelegates.errorWithAction(
            retryLoadListener = retryLoadListener
        ),
        BestPostsDelegates.footer(openMorePostsClick = openMorePostsClick),
        BestPostsDelegates.bestPostsWidget(onBestsPostWidgetShown = onBestsPostWidgetShown),
        BestPostsDelegates.item(onPostClick = onPostClick, onRelationWidgetItemClick = onPostRelationClick),
        AdsDugoutDelegate.dugoutItem(adWebViewController = adsDugoutViewController)
    )
) {

    // Hands a complete new list to the adapter. The comparison with the previous list runs off the
    // main thread, and rows update only after it finishes, so the displayed rows can briefly lag
    // behind the data passed here. Passing the same list instance a second time is ignored by the
    // differ, even if its contents have changed in place. A caller must therefore build a new list
    // for every update and must not mutate one after passing it in. An empty list clears every
    // row, including the comment input and footers.
    fun updateItems(data: List<Any>) {
        setItems(data)
    }
}
