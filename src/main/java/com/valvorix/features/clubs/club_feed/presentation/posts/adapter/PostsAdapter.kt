/*
 * Renders the club feed posts list in a RecyclerView by handing each item to the delegate that
 * accepts its type. The item list is meant to come from PostsScreenMapper, which emits loaders,
 * errors, empty and load-more markers, spacers, a header banner, the filter switcher and posts, so
 * each of these kinds needs a delegate registered here. AsyncListDifferDelegationAdapter diffs
 * each submitted list with ItemDiffCallback on a background thread before the views update.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.anyItems

/**
 * The adapter keeps no state of its own: every callback passes straight into a delegate, and
 * lifecycleOwner and screenKey reach only the ad delegate. AdapterDelegatesManager throws when a
 * submitted item matches none of the delegates below. A new item kind added to the mapper
 * therefore needs its delegate added here too.
 */
internal class PostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostFeedModel) -> Unit,
    onBlogClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (id: String, reason: String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onButtonSwitchClick: (String) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (id: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String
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
        CommonPostsDelegates.postWithVote(
            openPostListener = onPostClick,
            reportClickListener = onReportReasonClick,
            commentsClickListener = onCommentsClick,
            reportDialogShownListener = onReportDialogShown,
            blogClickListener = onBlogClick,
            onDeleteClick = onDeletePostClick,
            onAdminMenuClick = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.postsButtonsSwitcher(onButtonSwitchClick),
        CommonPostsDelegates.loaderDelegate(),
        CommonPostsDelegates.emptyDelegate()
    )
)
