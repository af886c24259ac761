/*
 * Adapter for a profile's posts feed, with a profile info header, posts with votes, a switch
 * between post statuses, an ad slot, and empty, loader, paging, spacing and error rows. Updates
 * are diffed off the main thread by ItemDiffCallback, and each Any item is drawn by the first
 * delegate that takes it. Most callbacks go to the post delegate, and the status switcher, the ad
 * slot and the error row take the rest. The adapter keeps no state beyond what its base class
 * holds.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * There are two delete callbacks: onDeleteOwnPostClick, passed under its own name, and
 * onDeleteUserPostClick, which the post delegate receives as onDeleteClick.
 */
class ProfilePostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (PostFeedModel) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (postId: String, reason: String) -> Unit,
    reportDialogShownListener: (postId: String) -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    openCommentsListener: (postId: String) -> Unit,
    onDeleteOwnPostClick: (postId: String) -> Unit,
    onEditClick: (postId: String) -> Unit,
    onPostsStatusClick: (payload: String) -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeleteUserPostClick: (postId: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        ProfileDelegates.profileInfoDelegate(),
        CommonDelegates.horizontalSpace(),
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            commentsClickListener = openCommentsListener,
            reportDialogShownListener = reportDialogShownListener,
            onDeleteClick = onDeleteUserPostClick,
            onEditClick = onEditClick,
            showExtendedMenu = true,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeleteOwnPostClick = onDeleteOwnPostClick,
            onPremiumClick = onPremiumClick,
        ).anyList(),
        CommonPostsDelegates.postsButtonsSwitcher(onPostsStatusClick),
        CommonPostsDelegates.emptyDelegate().anyList(),
        CommonPostsDelegates.loaderDelegate().anyList(),
        CommonDelegates.loadMore().anyList(),
        CommonDelegates.verticalSpace().anyList(),
        CommonDelegates.errorWithAction(retryClickListener).anyList(),
    )
)

/** Delegates typed for a list of BaseModel serve this list of Any (lists are only read). */
@Suppress("UNCHECKED_CAST")
private fun <T> AdapterDelegate<T>.anyList(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>
