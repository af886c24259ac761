package com.valvorix.features.feed.feature_feed_main.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates.MainFeedDelegates

/**
 * The main feed: match teasers, news with their "show all" row, the main post, posts with the best
 * posts widget, the rate-us banner and ads. Delegates are tried in the order listed, so the main
 * post's delegate comes before the one of other posts.
 */
@Suppress("UNCHECKED_CAST")
internal class MainFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (newsId: String, link: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openAllNewsListener: () -> Unit,
    openAllMatchesListener: () -> Unit,
    openPostListener: (PostFeedModel) -> Unit,
    openMainPostListener: (postId: String) -> Unit,
    scrollTeaserMatchesListener: (Boolean) -> Unit,
    reportClickListener: (postId: String, reason: String) -> Unit,
    reportDialogShownListener: (postId: String) -> Unit,
    retryClickListener: () -> Unit,
    postCommentsClickListener: (postId: String) -> Unit,
    newsCommentsClickListener: (newsId: String) -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    openMorePostsClick: () -> Unit,
    onBestPostClick: (postId: String) -> Unit,
    onPostRelationClick: (relationId: String, BestPostsItemUIRelationType) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    newsFeedHeaderClick: () -> Unit,
    bestPostsFeedHeaderClick: () -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (postId: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        MainFeedDelegates.feedHeader(newsFeedHeaderClick),
        MainFeedDelegates.mainPost(
            openPostListener = openMainPostListener,
            commentsClickListener = postCommentsClickListener,
        ) as AdapterDelegate<List<Any>>,
        MainFeedDelegates.mainPostLoaderItem(),
        MainFeedDelegates.showAllNews(openAllNewsListener),
        CommonMatchTeaserDelegates.matchShortTeaserContainer(
            openMatchListener = openMatchListener,
            showAllMatchesListener = openAllMatchesListener,
            scrollTeaserMatchesListener = scrollTeaserMatchesListener,
        ),
        AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createPromoDelegate(),
        BestPostsDelegates.header(onBestsPostWidgetShown = onBestsPostWidgetShown, headerClick = bestPostsFeedHeaderClick),
        BestPostsDelegates.item(onPostClick = onBestPostClick, onPostRelationClick = onPostRelationClick),
        BestPostsDelegates.footer(openMorePostsClick = openMorePostsClick),
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            commentsClickListener = postCommentsClickListener,
            reportDialogShownListener = reportDialogShownListener,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonNewsDelegates.newsDelegate(
            openNewsListener = openNewsListener,
            commentsClickListener = newsCommentsClickListener,
        ) as AdapterDelegate<List<Any>>,
        CommonNewsDelegates.emptyDelegate() as AdapterDelegate<List<Any>>,
        RateUsDelegate.banner(
            onPositiveClick = rateUsPositiveClick,
            onNegativeClick = rateUsNegativeClick,
            onCloseClick = rateUsCloseClick,
        ),
        CommonDelegates.verticalSpace() as AdapterDelegate<List<Any>>,
        CommonDelegates.loadMore() as AdapterDelegate<List<Any>>,
        CommonDelegates.errorWithAction(retryClickListener) as AdapterDelegate<List<Any>>,
    ),
)
