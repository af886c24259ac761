/*
 * Sets up a view holder for a native content ad once, when the holder is created. It maps binding
 * views to the native ad view's asset slots and sends the item's click URL on a root click and its
 * call-to-action URL on a call-to-action click. It then registers a ContentAdLoader as the
 * holder's bind action; the loader is built with a fresh empty map, so each holder has its own.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.core.core_ads.databinding.ContentAdBinding

class ContentAdDelegate(
    private val onContentAdClick: ((String) -> Unit),
    private val onContentAdShown: ((String) -> Unit)
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<*, *>) {
        bind(block)
    }

    private fun bind(block: AdapterDelegateViewBindingViewHolder<*, *>) {
        val adLoader = ContentAdLoader(
            mutableMapOf(),
            block,
            onContentAdShown,
        )

        val binding = block.binding as ContentAdBinding
        // Registers the headline, body, media, call-to-action and icon views as the ad view's
        // asset views, with the media center-cropped to fill its bounds.
        binding.nativeAd.nativeAdView.apply {
            mediaView = binding.nativeAd.mediaView
            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            headlineView = binding.nativeAd.headline
            bodyView = binding.nativeAd.body
            callToActionView = binding.nativeAd.callToAction
            iconView = binding.nativeAd.icon
        }

        binding.root.setOnClickListener { view ->
            onRootClick(onContentAdClick, block, view)
        }
        binding.callToActionLayout.root.setOnClickListener { view ->
            onCallToActionClick(onContentAdClick, block, view)
        }

        block.bind(adLoader)

    }

    private fun onRootClick(
        onClick: ((String) -> Unit),
        block: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View
    ) {
        // Reads the item at click time, so the URL comes from whatever item is bound then; an item
        // that is not AdBannerData throws.
        onClick.invoke((block.item as AdBannerData).clickUrl)
    }

    private fun onCallToActionClick(
        onClick: ((String) -> Unit),
        block: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View
    ) {
        onClick.invoke((block.item as AdBannerData).callToActionUrl)
    }

}
