/*
 * Builds the RecyclerView adapter for the news feed by combining item delegates for the header,
 * loader, ads, best-posts widget, tag info, empty state, news rows, load-more and error rows. Each
 * click, show and retry callback passed to the constructor is handed on to the delegate that draws
 * the matching row, together with showNewsImage, lifecycleOwner and screenKey. The adapter keeps
 * no state of its own beyond the differ's current list. The screen sends the whole list through
 * updateData, and the differ works out which rows changed.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate.NewsFeedDelegates

/**
 * Items are diffed off the main thread through ItemDiffCallback. Each item is drawn by the first
 * registered delegate whose predicate accepts it, so order matters when predicates overlap. An
 * empty tagObjectId means the main feed; any other value renders news in tag-screen mode.
 */
@Suppress("UNCHECKED_CAST")
class NewsFeedAdapter(
    tagObjectId: String,
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    showNewsImage: Boolean,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        NewsFeedDelegates.feedHeader() as AdapterDelegate<List<Any>>,
        NewsFeedDelegates.newsLoader() as AdapterDelegate<List<Any>>,
        AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        BestPostsDelegates.footer(openMorePostsClick = openMorePostsClick),
        BestPostsDelegates.header(onBestsPostWidgetShown = onBestsPostWidgetShown),
        BestPostsDelegates.item(onPostClick = onPostClick, onPostRelationClick = onPostRelationClick),
        CommonTagsDelegates.tagInfo(),
        CommonNewsDelegates.emptyDelegate() as AdapterDelegate<List<Any>>,
        CommonNewsDelegates.newsDelegate(
            openNewsListener = openNewsListener,
            tagPage = tagObjectId.isNotEmpty(),
            commentsClickListener = onCommentsClick,
            showItemImage = showNewsImage,
        ) as AdapterDelegate<List<Any>>,
        CommonDelegates.loadMore() as AdapterDelegate<List<Any>>,
        CommonDelegates.errorWithAction(retryClickListener = retryClickListener) as AdapterDelegate<List<Any>>,
    )
) {
    // Takes the complete feed each time, not a delta. Rows that disappear from the new list are
    // removed, and rows that match by ItemDiffCallback are kept in place.
    fun updateData(data: List<Any>) {
        // Assigning items submits the list to the AsyncListDiffer. If the same list instance as
        // the current one is submitted, it is ignored, so a list changed in place would not
        // redraw.
        items = data
    }
}
