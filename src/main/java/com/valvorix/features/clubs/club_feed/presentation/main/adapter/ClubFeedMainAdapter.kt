package com.valvorix.features.clubs.club_feed.presentation.main.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * AdapterDelegatesManager routes each item to the first delegate, in the order passed here, that
 * accepts it. An item that no delegate accepts makes the adapter throw, so every model put in the
 * list needs a delegate below. ItemDiffCallback runs off the main thread through AsyncListDiffer.
 * AsyncListDiffer ignores a list that is the same reference as the current one, so each change
 * must be submitted as a new list instance.
 */
class ClubFeedMainAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (AdUIModel) -> Unit,
    adClickListener: (AdUIModel) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostItem) -> Unit,
    onReportDialogShown: (PostItem) -> Unit,
    onReportReasonClick: (PostItem, PostReport.Reason) -> Unit,
    onBlogClick: (String) -> Unit,
    onNewsClick: (String, Int) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (LoadMoreErrorModel) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (PostAdminModel) -> Unit,
    onDeletePostClick: (PostAdminModel) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner : LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<List<Any>>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdDelegateWithDefaults(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createRewardedDelegate(),
        CommonDelegates.errorWithAction(listener = onRetryClick),
        CommonDelegates.verticalSpace(),
        CommonDelegates.loadMore(onStart = onLoadMore),
        CommonDelegates.loadMoreError(retryClick = onLoadMoreRetryClick),
        CommonNewsDelegates.newsDelegate(
            newsClick = onNewsClick,
            onCommentClick = onNewsCommentsClick
        ),
        CommonPostsDelegates.postWithVote(
            postClickListener = onPostClick,
            reasonClickListener = onReportReasonClick,
            commentsClickListener = onPostCommentsClick,
            reportClickListener = onReportDialogShown,
            onBlogClickListener = onBlogClick,
            onDeletePostClickListener = onDeletePostClick,
            onAdminMenuClickListener = onAdminPostMenuClick,
            onPremiumClickListener = onPremiumClick
        ),
        RateUsDelegate.create(
            onPositiveClickListener = rateUsPositiveClick,
            onNegativeClickListener = rateUsNegativeClick,
            onCloseClickListener = rateUsCloseClick
        ),
        CommonNewsDelegates.loaderDelegate(),
        CommonNewsDelegates.emptyDelegate(),
    )
)
