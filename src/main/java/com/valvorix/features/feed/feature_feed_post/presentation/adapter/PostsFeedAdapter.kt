package com.valvorix.features.feed.feature_feed_post.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates.PostsFeedDelegates
import kotlin.reflect.KFunction1

/**
 * Renders the posts feed. Each item goes to the first delegate in the list below whose type check
 * accepts it, so a broader delegate placed earlier would take items meant for a later one.
 */
class PostsFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (Any) -> Unit,
    onBlogClicked: (Any) -> Unit,
    reportClickListener: (Any, Any) -> Unit,
    retryClickListener: () -> Unit,
    openCommentsListener: (Any) -> Unit,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    reportDialogShownListener: KFunction1<Any, Unit>,
    onButtonSwitchClick: (Any) -> Unit,
    onAdminPostMenuClick: (Any) -> Unit,
    onDeletePostClick: (Any) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            PostsFeedDelegates.feedHeader(),
            AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
                adsDelegatesProvider = adsDelegatesProvider,
                adShownListener = adShownListener,
                adClickListener = adClickListener,
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey
            ),
            CommonTagsDelegates.tagInfo(),
            CommonPostsDelegates.loaderDelegate(),
            CommonPostsDelegates.postWithVote(
                cardListener = openPostListener,
                reportClickListener = reportClickListener,
                commentsClickListener = openCommentsListener,
                reportDialogShownListener = reportDialogShownListener,
                openBlogListener = onBlogClicked,
                onDeletePostClick = onDeletePostClick,
                onPremiumClick = onPremiumClick,
                showBlogIcon = true,
                onAdminPostMenuClick = onAdminPostMenuClick
            ),
            CommonNewsDelegates.emptyDelegate(),
            CommonDelegates.commonItemDelegate(),
            CommonDelegates.errorWithAction(retryClickListener),
            CommonPostsDelegates.postsButtonsSwitcher(onButtonSwitchClick),
        )
    ) {

    // The diff is computed off the main thread and the rows update when it finishes. Passing the
    // same list instance again is ignored, so a list that was changed in place must be handed over
    // as a new list.
    fun updateItems(data: List<Any>) {
        items = data
    }
}
