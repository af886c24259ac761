/*
 * Configures the post header view holder so that each time a header model is bound, its title is
 * copied into the binding's title view.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.feature.feature_profile.databinding.PostHeaderBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUiModel

internal object PostHeaderDelegateConfigurator :
    (AdapterDelegateViewBindingViewHolder<ProfilePostHeaderUiModel, PostHeaderBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<ProfilePostHeaderUiModel, PostHeaderBinding>) {
        with(dsl) {
            // This block runs on every bind, so a recycled holder always shows the current item's
            // title rather than an earlier one.
            bind {
                val viewBinding = binding
                val uiModel = item
                viewBinding.title.text = uiModel.title
            }
        }
    }
}
