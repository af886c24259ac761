package com.valvorix.features.clubs.club_feed.presentation.posts.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Each item type that PostsScreenMapper emits (header banner, loader, error, empty, filter
 * switcher, load-more, load-more error, vertical space, posts) needs a matching delegate here; the
 * delegates manager throws when no delegate matches an item. The async differ compares old and new
 * lists off the main thread, so submit a fresh list rather than mutating the current one.
 */
class PostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostFeedModel) -> Unit,
    onBlogClick: (String) -> Unit,
    onCommentsClick: (post: PostFeedModel) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (id: String, reason: String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onButtonSwitchClick: (ButtonCategory) -> Unit,
    onAdminPostMenuClick: (PostFeedModel) -> Unit,
    onDeletePostClick: (id: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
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
        CommonPostsDelegates.postWithVote(
            onPostClick = onPostClick,
            onReportReasonClick = onReportReasonClick,
            onCommentsClick = onCommentsClick,
            onReportDialogShown = onReportDialogShown,
            onBlogClick = onBlogClick,
            onDeletePostClick = onDeletePostClick,
            onAdminPostMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.postsButtonsSwitcher(onButtonSwitchClick),
        CommonPostsDelegates.loaderDelegate(),
        CommonPostsDelegates.emptyDelegate()
    )
)
