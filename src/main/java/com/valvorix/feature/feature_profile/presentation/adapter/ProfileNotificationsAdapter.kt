package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.errorWithAction
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.loadMore
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.loadMoreError
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.verticalSpace
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates.profileHeaderDelegate
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates.userDiscussionDelegate
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates.userThreadsEmptyDelegate
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates.userThreadsTitleDelegate

/**
 * Items are typed Any, and the first delegate that accepts an item renders it. There are two retry
 * paths: retryClickListener for the full-screen error, and onRetryClick(requestMore) for a failed
 * page at the bottom of the list. onDiscussionsBottomProgressVisible is handed to the load-more
 * item. lifecycleOwner and screenKey are used only by the ad delegate.
 */
class ProfileNotificationsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    retryClickListener: () -> Unit,
    adShownListener: (AdPositionItem) -> Unit,
    adClickListener: (String) -> Unit,
    openThreadListener: (UserDiscussionThread) -> Unit,
    onDiscussionsBottomProgressVisible: () -> Unit,
    onRetryClick: (requestMore: Boolean) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdDelegateWithDefaults(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        loadMore(onDiscussionsBottomProgressVisible),
        loadMoreError(onRetryClick),
        verticalSpace(),
        userThreadsEmptyDelegate(),
        userThreadsTitleDelegate(),
        profileHeaderDelegate(),
        userDiscussionDelegate(openThreadListener),
        errorWithAction(retryClickListener),
    )
)
