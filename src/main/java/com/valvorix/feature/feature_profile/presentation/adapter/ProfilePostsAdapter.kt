package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.errorWithAction
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.horizontalSpace
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates.verticalSpace
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates.emptyDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates.loaderDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates.postWithVote
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates.postsButtonsSwitcher
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates.profileInfoDelegate

/**
 * Items are typed Any, and the first delegate that accepts one renders it. showMenuForOwnPosts is
 * fixed to true, so own posts always get their menu. Deletes are split: onDeleteOwnPostClick for
 * the user's own posts, and onDeleteUserPostClick, passed as onDeleteClick, for the other delete
 * action. postsButtonsSwitcher reports which PostStatus was chosen. lifecycleOwner and screenKey
 * are used only by the ad delegate.
 */
class ProfilePostsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openPostListener: (PostUi) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (PostUi, String) -> Unit,
    reportDialogShownListener: (PostUi) -> Unit,
    adShownListener: (AdPositionItem) -> Unit,
    adClickListener: (String) -> Unit,
    openCommentsListener: (PostUi) -> Unit,
    onDeleteOwnPostClick: (PostUi) -> Unit,
    onEditClick: (PostUi) -> Unit,
    onPostsStatusClick: (PostStatus) -> Unit,
    onAdminPostMenuClick: (PostUi) -> Unit,
    onDeleteUserPostClick: (PostUi) -> Unit,
    onPremiumClick: () -> Unit,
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
        profileInfoDelegate(),
        horizontalSpace(),
        postWithVote(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            openCommentsListener = openCommentsListener,
            reportDialogShownListener = reportDialogShownListener,
            onDeleteClick = onDeleteUserPostClick,
            onEditClick = onEditClick,
            showMenuForOwnPosts = true,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeleteOwnPostClick = onDeleteOwnPostClick,
            onPremiumClick = onPremiumClick,
        ),
        postsButtonsSwitcher(onPostsStatusClick),
        emptyDelegate(),
        loaderDelegate(),
        verticalSpace(),
        errorWithAction(retryClickListener)
    )
)
