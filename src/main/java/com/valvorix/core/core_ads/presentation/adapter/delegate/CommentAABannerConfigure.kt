/*
 * Registers CommentAABannerRenderer as the bind callback for each comment banner holder and passes
 * the lifecycle owner and screen key through to the view cache.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class CommentAABannerConfigure(val lifecycleOwner: LifecycleOwner, val screenKey: String) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        dsl.bind(CommentAABannerRenderer(dsl, lifecycleOwner, screenKey))
    }
}
