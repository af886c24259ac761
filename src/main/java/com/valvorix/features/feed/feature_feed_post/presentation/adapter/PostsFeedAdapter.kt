/*
 * Builds the posts feed list by pairing a diffing adapter with a fixed set of view delegates.
 * Every row is dispatched to one delegate: feed header, ad, tag info, loader, voted post, empty
 * state, load-more, error-with-retry and the posts button switcher. Each click and ad callback
 * passed to the constructor is forwarded into the delegate that raises it, so the screen receives
 * user actions through these lambdas. Callers push new content only through updateItems, and the
 * differ computes changes against the previous list.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates.PostsFeedDelegates

/**
 * Delegates are registered in the order listed, and the manager gives each a view type by that
 * position. Every item put in the list must be accepted by one of these delegates or it cannot be
 * shown. The loadMore and errorWithAction delegates are cast to the manager's List<Any> element
 * type. Posts are shown with their blog because showBlog is true. The ad delegate receives
 * lifecycleOwner and screenKey so ad handling is tied to this screen.
 */
class PostsFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (PostFeedModel) -> Unit,
    onBlogClicked: (String) -> Unit,
    reportClickListener: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    openCommentsListener: (String) -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    onButtonSwitchClick: (String) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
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
                openPostListener = openPostListener,
                reportClickListener = reportClickListener,
                commentsClickListener = openCommentsListener,
                reportDialogShownListener = reportDialogShownListener,
                blogClickListener = onBlogClicked,
                onDeleteClick = onDeletePostClick,
                onPremiumClick = onPremiumClick,
                showBlog = true,
                onAdminMenuClick = onAdminPostMenuClick
            ),
            CommonPostsDelegates.emptyDelegate(),
            (CommonDelegates.loadMore() as AdapterDelegate<List<Any>>),
            (CommonDelegates.errorWithAction(retryClickListener) as AdapterDelegate<List<Any>>),
            CommonPostsDelegates.postsButtonsSwitcher(onButtonSwitchClick),
        )
    ) {

    // Replaces the whole list. The AsyncListDiffer computes the difference off the main thread and
    // dispatches updates once it finishes, so the rows change slightly later than this call. It
    // ignores a list instance identical to the current one, so callers must pass a new list
    // instead of mutating the old one.
    fun updateItems(data: List<Any>) {
        items = data
    }
}
