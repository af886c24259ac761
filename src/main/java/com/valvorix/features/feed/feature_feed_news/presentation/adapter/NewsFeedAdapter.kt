package com.valvorix.features.feed.feature_feed_news.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.DraftShortModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate.NewsFeedDelegates

/**
 * Items are diffed off the main thread through ItemDiffCallback. Each BaseModel is drawn by the
 * first registered delegate whose predicate accepts it, so order matters when predicates overlap.
 * An empty tagObjectId means the main feed; any other value renders news in tag-screen mode.
 */
class NewsFeedAdapter(
    tagObjectId: String,
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    adShownListener: (BaseModel.AdItem) -> Unit,
    adClickListener: (BaseModel.AdItem) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostClick: (DraftShortModel) -> Unit,
    onCommentsClick: (DraftShortModel) -> Unit,
    onPostRelationClick: (String, String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    showComments: Boolean,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
) : AsyncListDifferDelegationAdapter<BaseModel>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        NewsFeedDelegates.feedHeader(),
        NewsFeedDelegates.newsLoader(),
        // Ad delegate
        with(AdsDelegatesProvider) {
            /**
             * lifecycleOwner and screenKey go to the ad delegate unchanged, and ad impressions and
             * clicks come back through adShownListener and adClickListener.
             */
            adsDelegatesProvider.createAdDelegateWithDefaults(
                adShownListener = adShownListener,
                adClickedListener = adClickListener,
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey
            )
        },
        BestPostsDelegates.footer(onForFooterClick = openMorePostsClick),
        BestPostsDelegates.header(bestsPostWidgetShown = onBestsPostWidgetShown),
        BestPostsDelegates.item(onPostClick = onPostClick, onPostRelationsClick = onPostRelationClick),
        CommonTagsDelegates.tagInfo(),
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.newsDelegate(
            newsClickListener = openNewsListener,
            isTagScreen = tagObjectId.isNotEmpty(),
            commentsClickListener = onCommentsClick,
            showComments = showComments
        ),
        CommonDelegates.divider(),
        CommonDelegates.errorWithAction(clickListener = retryClickListener)
    )
) {
    // The shown list changes only after the async diff completes. The differ ignores the same list
    // instance if it is submitted again, so pass a new list.
    fun updateData(data: List<BaseModel>) {
        setItems(data)
    }
}
