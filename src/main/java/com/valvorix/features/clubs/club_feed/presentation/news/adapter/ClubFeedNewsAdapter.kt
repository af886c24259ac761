/*
 * Builds the list adapter for the club news feed: it extends AsyncListDifferDelegationAdapter, so
 * item lists are diffed with ItemDiffCallback off the main thread and each item is drawn by a
 * registered delegate that accepts it. Each click, retry and load-more callback given to the
 * constructor is passed straight into a delegate. lifecycleOwner and screenKey go only to the ad
 * delegate.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.anyItems

/**
 * None of the constructor parameters is kept as a property. Each is used once while the superclass
 * is built, so changing a callback means creating a new adapter.
 */
internal class ClubFeedNewsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    onRetryClick: () -> Unit,
    onNewsClick: (String, String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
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
        CommonDelegates.errorWithAction(onRetryClick).anyItems(),
        CommonDelegates.verticalSpace().anyItems(),
        CommonDelegates.loadMore(onLoadMore).anyItems(),
        CommonDelegates.loadMoreError(onLoadMoreRetryClick).anyItems(),
        CommonNewsDelegates.newsDelegate(onNewsClick, commentsClickListener = onCommentsClick).anyItems(),
        CommonPostsDelegates.emptyDelegate(),
        CommonPostsDelegates.loaderDelegate(),
    )
)
