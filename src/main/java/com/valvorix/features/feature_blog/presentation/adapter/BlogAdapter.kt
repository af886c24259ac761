/*
 * Renders a blog screen's mixed feed in a RecyclerView. A single untyped item list is diffed off
 * the main thread with ItemDiffCallback, and each item is drawn by whichever registered delegate
 * accepts it. The constructor only wires the caller's callbacks into those delegates. After that,
 * every new feed state goes in through updateData.
 */
package com.valvorix.features.feature_blog.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_blog.presentation.adapter.delegate.BlogDelegates

/**
 * The manager numbers view types by each delegate's position, so reordering these changes view
 * type ids. An item that no delegate accepts makes the manager throw when its view type is
 * requested. The error delegate is cast so that it fits the manager's AdapterDelegate<List<Any>>
 * element type.
 */
internal class BlogAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    reportClickListener: (String, String) -> Unit,
    openPostListener: (PostFeedModel) -> Unit,
    openCommentsListener: (String) -> Unit,
    userClickListener: () -> Unit,
    retryClickListener: () -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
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
            screenKey = screenKey,
        ),
        BlogDelegates.blogInfoDelegate(userClickListener),
        BlogDelegates.emptyDelegate(),
        CommonPostsDelegates.postWithVote(
            reportClickListener = reportClickListener,
            openPostListener = openPostListener,
            commentsClickListener = openCommentsListener,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.loaderDelegate(),
        @Suppress("UNCHECKED_CAST")
        (CommonDelegates.errorWithAction(retryClickListener) as AdapterDelegate<List<Any>>),
    ),
) {
    // Replaces the whole list. The async differ compares it with the current one using
    // ItemDiffCallback and dispatches only the changed rows. Because that comparison runs on a
    // background thread, the passed list must not be mutated afterwards.
    fun updateData(data: MutableList<Any>) {
        this.setItems(data)
    }
}
