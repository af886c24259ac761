package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.feature.feature_profile.databinding.PostHeaderBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUiModel

/** The profile lists' own rows. */
object ProfileDelegates {

    /** The title above the user's posts (published, drafts or posts). */
    fun profileInfoDelegate() = adapterDelegateViewBinding<ProfilePostHeaderUiModel, Any, PostHeaderBinding>(
        viewBinding = PostHeaderBinder,
        on = PostHeaderItemPredicate(),
        layoutInflater = PostHeaderInflaterFactory,
        block = { PostHeaderDelegateConfigurator(this) },
    )
}
