/*
 * Bind callback for linked-image rows that runs on each bind with the holder's current binding and
 * item. It toggles the content blocker and sets its message. It then sizes the image view's height
 * from the item's aspect ratio and loads the image URL with a placeholder. Payloads are ignored,
 * so every bind redoes all of this work.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.ImageLinkBinding

internal class LinkedImageContentBinder(
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        // Both casts throw if the holder is bound to another layout or model type, so this binder
        // must only be attached to LinkedImageModel rows.
        val binding = dsl.binding as ImageLinkBinding
        val item = dsl.item as StructuredBodyItem.LinkedImageModel
        with(binding) {
            // Set on every bind so a recycled row does not keep the previous item's blocker
            // visibility.
            contentBlocker.root.setVisible(item.showBlocker)
            contentBlocker.message.text = String.format(
                dsl.getString(R.string.content_blocker_message_format),
                dsl.getString(R.string.content_blocker_message_argument)
            )
            this.imageView.apply {
                // Assumes the image view's parent is a FrameLayout; any other parent makes this
                // cast throw.
                val lp = this.layoutParams as FrameLayout.LayoutParams
                // The height is computed before the image loads, so the slot already has its final
                // size while the placeholder shows.
                lp.height = StructuredBodyDelegates.computeWidth(this.context, item.image.aspectRatio)
                // Assigning the params back is what makes the view lay out again; changing
                // lp.height alone would not.
                this.layoutParams = lp
                loadImage(item.image.url, ResourcesR.drawable.image_placeholder)
            }
        }
    }
}
