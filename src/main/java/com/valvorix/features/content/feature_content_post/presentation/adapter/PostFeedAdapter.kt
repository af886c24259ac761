/*
 * Renders a post screen's mixed feed in one RecyclerView list of Any: title, header, footer,
 * author and subscribe rows, structured body blocks, tags, ads, match widget, comments, best-posts
 * widget, and loader and error rows. The constructor passes UI callbacks, the lifecycle and ad
 * helpers into delegate factories and registers the resulting delegates in one
 * AdapterDelegatesManager, which picks a delegate for each item from the list.
 * AsyncListDifferDelegationAdapter diffs new lists with ItemDiffCallback, and callers push content
 * through updateItems. Callbacks are shared widely: structuredBodyShownListener reaches all nine
 * structured body delegates, and both content blocker callbacks reach six of them.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdContentBanner
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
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

/**
 * None of the constructor parameters is stored as a property; each is used only while building the
 * manager, so callbacks cannot be replaced after construction. Some delegates hand back loosely
 * typed values, so wrapper lambdas forward them only when they match: a reply goes on only if it
 * is a CommentModel, a response vote only if the model is a VoteRatingModel, a parent vote only if
 * the model is non-null, and a stadium click only if it is a MatchWidgetModel. Anything else is
 * dropped without notice. commentInput and errorWithAction are cast, unchecked, to
 * AdapterDelegate<List<Any>> to fit the manager. Only the video ad delegate gets the ad shown and
 * click callbacks.
 */
internal class PostFeedAdapter(
    adsDugoutViewController: AdWebViewController,
    adsDelegatesProvider: AdsDelegatesProvider,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (text: String) -> Unit,
    textLinkListener: (url: String) -> Unit,
    imageLinkListener: (url: String) -> Unit,
    iFrameLinkListener: (url: String) -> Unit,
    openCommentsListener: (top: Boolean) -> Unit,
    showAllCommentsListener: () -> Unit,
    voteClickListener: (footer: Any, vote: VoteResult) -> Unit,
    reportClickListener: (reason: String) -> Unit,
    subscribeBlogListener: (blogId: String) -> Unit,
    openBlogClickListener: (blogId: String) -> Unit,
    openProfileClickListener: (userId: String) -> Unit,
    tagClickListener: (tag: TagModel) -> Unit,
    retryLoadListener: () -> Unit,
    structuredBodyShownListener: (blockId: String) -> Unit,
    adShownListener: (ad: AdContentBanner) -> Unit,
    adClickListener: (ad: AdContentBanner) -> Unit,
    loadMoreResponsesListener: (commentId: String) -> Unit,
    replyResponseListener: (comment: CommentModel) -> Unit,
    replyParentListener: (comment: CommentModel) -> Unit,
    commentVoteClickListener: (commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) -> Unit,
    expandParentListener: (commentId: String) -> Unit,
    commentReportClickListener: (commentId: String, reason: String) -> Unit,
    commentEditClick: (commentId: String, text: String) -> Unit,
    commentDeleteClick: (commentId: String, isSelfComment: Boolean) -> Unit,
    reportDialogShownListener: (itemId: String?) -> Unit,
    shareClickListener: (url: String, isHeader: Boolean, isSharable: Boolean) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostRelationClick: (relationId: String, relationType: BestPostsItemUIRelationType) -> Unit,
    onPostClick: (postId: String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    openMatchBroadcastListener: (matchId: String) -> Unit,
    openMatchStatisticsListener: (matchId: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
    openStadiumListener: (stadium: MatchWidgetModel) -> Unit,
    matchWidgetShownListener: (matchId: String) -> Unit,
    imageClicked: (imageUrl: String) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (blockerUrl: String) -> Unit,
    lifecycle: Lifecycle,
    onAdminPostMenuClick: (action: AdminActionModel) -> Unit,
    onAdminCommentMenuClick: (action: AdminActionModel) -> Unit,
    onDeletePostClick: () -> Unit,
    onCopyCommentClick: (text: String) -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
    onPremiumClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.contentUnavailableDelegate(),
        PostDelegates.title(),
        PostDelegates.header(
            openCommentsListener = openCommentsListener,
            shareClickListener = shareClickListener
        ),
        PostDelegates.footer(
            openCommentsListener = openCommentsListener,
            voteClickListener = voteClickListener,
            reportClickListener = reportClickListener,
            reportDialogShownListener = reportDialogShownListener,
            shareClickListener = shareClickListener,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeletePostClick = onDeletePostClick
        ),
        PostDelegates.subscribe(
            subscribeBlogListener = subscribeBlogListener
        ),
        PostDelegates.author(
            openBlogClickListener = openBlogClickListener,
            openProfileClickListener = openProfileClickListener,
            onPremiumClick = onPremiumClick
        ),
        PostDelegates.loader(),

        adsDelegatesProvider.createVideoDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener
        ),
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createInterstitialDelegate(),
        adsDelegatesProvider.createRewardedDelegate(),

        TagsDelegates.tagsDelegate(
            tagClickListener = tagClickListener
        ),
        StructuredBodyDelegates.subtitle(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.paragraph(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.bulletList(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.linkedImage(imageLinkListener, structuredBodyShownListener, onContentBlockerUpdateClick, onContentBlockerCloseClick),
        StructuredBodyDelegates.image(structuredBodyShownListener, imageClicked, onContentBlockerUpdateClick, onContentBlockerCloseClick),
        StructuredBodyDelegates.twitter(structuredBodyShownListener, onContentBlockerUpdateClick, onContentBlockerCloseClick),
        StructuredBodyDelegates.instagram(structuredBodyShownListener, onContentBlockerUpdateClick, onContentBlockerCloseClick),
        StructuredBodyDelegates.iFrame(iFrameLinkListener, structuredBodyShownListener, onContentBlockerUpdateClick, onContentBlockerCloseClick, lifecycle),
        StructuredBodyDelegates.youtube(lifecycle, structuredBodyShownListener, onContentBlockerUpdateClick, onContentBlockerCloseClick),
        CommonContentDelegates.showAllCommentsDelegate(
            showAllCommentsListener = showAllCommentsListener
        ),
        @Suppress("UNCHECKED_CAST")
        (CommonCommentsDelegates.commentInput(
            textChanged = commentTextChangedListener,
            sendComment = sendCommentListener
        ) as AdapterDelegate<List<Any>>),
        CommentsDelegates.responseCommentDelegate(
            openProfileListener = openProfileClickListener,
            replyResponseListener = { (it as? CommentModel)?.let(replyResponseListener) },
            voteClickListener = { id, model, vote -> (model as? VoteRatingModel)?.let { commentVoteClickListener(id, it, vote) } },
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        CommentsDelegates.parentCommentDelegate(
            openProfileListener = openProfileClickListener,
            replyParentListener = replyParentListener,
            voteClickListener = { id, model, vote -> model?.let { commentVoteClickListener(id, it, vote) } },
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            copyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminCommentMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick
        ),
        MatchWidgetDelegates.matchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = { (it as? MatchWidgetModel)?.let(openStadiumListener) }
        ),
        CommentsDelegates.loadingDelegate(),
        CommentsDelegates.loadMoreResponsesLoaderDelegate(),
        CommentsDelegates.commentsHeaderDelegate(),
        CommentsDelegates.emptyDelegate(),
        CommentsDelegates.loadMoreResponsesDelegate(
            loadMoreResponsesListener = loadMoreResponsesListener
        ),
        @Suppress("UNCHECKED_CAST")
        (CommonDelegates.errorWithAction(retryLoadListener) as AdapterDelegate<List<Any>>),
        BestPostsDelegates.footer(openMorePostsClick = openMorePostsClick),
        BestPostsDelegates.header(onBestsPostWidgetShown = onBestsPostWidgetShown),
        BestPostsDelegates.item(onPostClick = onPostClick, onPostRelationClick = onPostRelationClick),
        AdsDugoutDelegate.dugoutItem(adsDugoutViewController)
    )
) {

    // Entry point for new feed content: the given list replaces the whole current list and does
    // not append to it. Callers must therefore send every row in display order, including loaders,
    // ads and comments. Each item must be of a kind one of the registered delegates accepts, or it
    // cannot be rendered.
    fun updateItems(data: List<Any>) {
        // setItems hands the list to the AsyncListDiffer, which compares it with the current list
        // using ItemDiffCallback on a background thread and applies the changes later. The
        // adapter's contents change only after this call returns. Submitting the same list
        // instance again is ignored, so build a new list for each update.
        setItems(data)
    }
}
