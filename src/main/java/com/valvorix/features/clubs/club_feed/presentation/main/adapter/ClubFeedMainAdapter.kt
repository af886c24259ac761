/*
 * Sets up the club feed's main list adapter, which renders a mixed list of ads, news, posts, a
 * rate-us banner, loaders, spacers and error rows. AdapterDelegatesManager hands each item to the
 * first registered delegate that reports it can show that item. AsyncListDiffer works out list
 * changes off the main thread, using ItemDiffCallback. A small cast extension lets common
 * delegates be registered in this Any-typed manager.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * The adapter keeps no state of its own; each constructor callback is only passed on to the
 * delegate that draws the matching row. lifecycleOwner and screenKey go only to the default ad
 * delegate, together with the ad shown and click listeners. onLoadMore is given to the load-more
 * row as its onItemBind callback, so it is tied to binding that row rather than to a click.
 * onLoadMoreRetryClick receives a String from the load-more error row. Registration order matters
 * only where two delegates could claim the same item, because the manager takes the first match.
 */
class ClubFeedMainAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostFeedModel) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (String, String) -> Unit,
    onBlogClick: (String) -> Unit,
    onNewsClick: (String, String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner : LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createRewardedDelegate(),
        CommonDelegates.errorWithAction(retryClickListener = onRetryClick).anyItems(),
        CommonDelegates.verticalSpace().anyItems(),
        CommonDelegates.loadMore(onItemBind = onLoadMore).anyItems(),
        CommonDelegates.loadMoreError(retryClickListener = onLoadMoreRetryClick).anyItems(),
        CommonNewsDelegates.newsDelegate(
            openNewsListener = onNewsClick,
            commentsClickListener = onNewsCommentsClick
        ).anyItems(),
        CommonPostsDelegates.postWithVote(
            openPostListener = onPostClick,
            reportClickListener = onReportReasonClick,
            commentsClickListener = onPostCommentsClick,
            reportDialogShownListener = onReportDialogShown,
            blogClickListener = onBlogClick,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick
        ),
        RateUsDelegate.banner(
            onPositiveClick = rateUsPositiveClick,
            onNegativeClick = rateUsNegativeClick,
            onCloseClick = rateUsCloseClick
        ),
        CommonPostsDelegates.loaderDelegate(),
        CommonPostsDelegates.emptyDelegate(),
    )
)

/**
 * The common delegates are typed for lists of BaseModel; they check each item's type themselves, so
 * they serve this adapter's mixed list as well.
 */
@Suppress("UNCHECKED_CAST")
internal fun AdapterDelegate<out List<*>>.anyItems(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>
