package com.valvorix.features.clubs.club_feed.presentation.news.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Rows are diffed off the main thread with ItemDiffCallback, so items need stable ids. Each item
 * type must match a delegate below, and when two delegates accept the same item, the one listed
 * first wins.
 */
internal class ClubFeedNewsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onRetryClick: () -> Unit,
    onNewsClick: (String, String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<BaseModel>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdDelegateWithDefaults(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adsDelegatesProvider.createBannerDelegate(),
        CommonDelegates.errorWithAction(onRetryClick),
        CommonDelegates.verticalSpace(),
        CommonDelegates.loadMore(onLoadMore),
        CommonDelegates.loadMoreError(onLoadMoreRetryClick),
        CommonNewsDelegates.newsDelegate(onNewsClick, onCommentsClick = onCommentsClick),
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.loaderDelegate(),
    )
)
