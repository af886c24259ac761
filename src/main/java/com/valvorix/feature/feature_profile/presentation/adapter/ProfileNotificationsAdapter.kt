/*
 * Adapter for the profile notifications list, which shows the user's discussion threads among ads,
 * spacing, title rows and paging rows. List changes are diffed in the background with
 * ItemDiffCallback, and each item goes to the first delegate that claims it. Paging uses two rows:
 * a load-more footer that receives onDiscussionsBottomProgressVisible, and a load-more error whose
 * retry passes an item id. A separate full error row calls retryClickListener.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

class ProfileNotificationsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    retryClickListener: () -> Unit,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    openThreadListener: (threadId: String) -> Unit,
    onDiscussionsBottomProgressVisible: () -> Unit,
    onRetryClick: (itemId: String) -> Unit,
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
        CommonDelegates.loadMore(onDiscussionsBottomProgressVisible).anyList(),
        CommonDelegates.loadMoreError(onRetryClick).anyList(),
        CommonDelegates.verticalSpace().anyList(),
        ProfileNotificationsDelegates.userThreadsEmpty(),
        ProfileNotificationsDelegates.userThreadsTitle(),
        ProfileNotificationsDelegates.userDiscussion(openThreadListener),
        CommonDelegates.errorWithAction(retryClickListener).anyList(),
    )
)

/** Delegates typed for a list of BaseModel serve this list of Any (lists are only read). */
@Suppress("UNCHECKED_CAST")
private fun <T> AdapterDelegate<T>.anyList(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>
