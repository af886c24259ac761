package com.valvorix.features.feature_blog.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_blog.presentation.adapter.delegate.BlogDelegates

/**
 * Each delegate claims items by their type. The manager checks delegates in the order listed and
 * renders with the first match. View type ids also follow this order, so reordering changes them.
 */
internal class BlogAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    reportClickListener: (Any, Int?) -> Unit,
    openPostListener: (Any) -> Unit,
    openCommentsListener: (Any) -> Unit,
    userClickListener: () -> Unit,
    retryClickListener: () -> Unit,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    onAdminPostMenuClick: (Any) -> Unit,
    onDeletePostClick: (Any) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdDelegateWithDefaultArgs(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        BlogDelegates.blogInfoDelegate(userClickListener),
        BlogDelegates.emptyDelegate(),
        CommonDelegates.divider(),
        CommonPostsDelegates.postWithVote(
            reportClickListener = reportClickListener,
            openPostListener = openPostListener,
            openCommentsListener = openCommentsListener,
            onDeletePostClickListener = onDeletePostClick,
            onAdminPostMenuClickListener = onAdminPostMenuClick,
            onPremiumClickListener = onPremiumClick,
        ),
        CommonPostsDelegates.loaderDelegate(),
        CommonDelegates.errorWithAction(retryClickListener),
    ),
) {
    /**
     * ItemDiffCallback diffs the list off the main thread. Pass a new list each time:
     * AsyncListDiffer ignores a list instance it already holds, and a submitted list must not be
     * changed afterwards.
     */
    fun updateData(data: MutableList<Any>) {
        this.setItems(data)
    }
}
