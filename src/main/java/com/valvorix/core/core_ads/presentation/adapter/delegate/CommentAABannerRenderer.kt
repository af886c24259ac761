/*
 * On each bind, puts the banner view for the current item into the holder's container, at full
 * width and wrap-content height. The view comes from LifecycleViewCache, keyed by the lifecycle
 * owner, the screen key and the item id. CommentAABannerAdViewCreator is passed as the factory for
 * that view. Payloads are ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.compose.android_view.LifecycleViewCache
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.core.core_ads.databinding.CommentAdBannerBinding

internal class CommentAABannerRenderer(
    val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    val lifecycleOwner: LifecycleOwner,
    val screenKey: String
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        (dsl.binding as CommentAdBannerBinding).container.apply {
            // A recycled holder still holds the previous item's banner, so it is cleared first and
            // the container holds a single banner. A view that already has a parent cannot be
            // added again.
            removeAllViews()
            addView(
                LifecycleViewCache.getOrCreateView(
                    lifecycleOwner = lifecycleOwner,
                    screenKey = screenKey,
                    adId = (dsl.item as CommentAdBannerUIModel).id,
                    createView = CommentAABannerAdViewCreator(dsl)
                ),
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
    }
}
