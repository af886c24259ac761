/*
 * Supplies the delegate that renders a native ad inside the comments list, bound from
 * CommentNativeAdUIModel items.
 */
package com.valvorix.features.feature_comments.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setPaddingDp
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentNativeAdUIModel
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentNativeBannerBinding

object CommentNativeAdDelegate {

    /**
     * Matches only CommentNativeAdUIModel items in the adapter's List<Any>; the binding is
     * inflated unattached so the RecyclerView can attach it.
     */
    fun commentNativeBannerDelegate() =
        adapterDelegateViewBinding<CommentNativeAdUIModel, Any, CommentNativeBannerBinding>(
            { inflater, root -> CommentNativeBannerBinding.inflate(inflater, root, false) }
        ) {
            bind {
                with(binding) {
                    // Top padding is always 8dp; bottom padding is 8dp only when bottomOffset is
                    // set, else 0.
                    root.setPaddingDp(top = 8, bottom = if (item.bottomOffset) 8 else 0)
                    ivLogo.loadImage(item.icon)
                    tvTitle.text = item.title
                    tvText.text = item.text
                    btCallToAction.text = item.buttonText
                    // The listener is set on every bind, so a recycled view calls the onClick of
                    // the item it now shows.
                    btCallToAction.onSingleClick {
                        item.onClick.invoke()
                    }
                }
            }
        }
}
