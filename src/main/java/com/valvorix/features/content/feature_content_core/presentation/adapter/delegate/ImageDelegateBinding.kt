/*
 * Wires an image row's view holder once, when the row is created. It registers ImageShownAction to
 * run on window attach, click listeners on the image and on the content blocker's update and close
 * buttons, and ImageContentBinder as the per-bind callback. The click listeners read holder.item
 * when the click happens, not when wiring runs. So after the holder is recycled, they act on
 * whichever item is bound at that moment.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ImageItemBinding

internal class ImageDelegateBinding(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val imageClicked: (String) -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.onViewAttachedToWindow(ImageShownAction(structuredBodyShownListener, holder))
        val binding = holder.binding as ImageItemBinding
        binding.contentBlocker.updateButton.setOnClickListener { onContentBlockerUpdateClick() }
        binding.imageView.setOnClickListener {
            // This cast throws ClassCastException if the holder's current item is not an
            // ImageModel.
            val item = holder.item as StructuredBodyItem.ImageModel
            imageClicked(item.url)
        }
        binding.contentBlocker.closeButton.setOnClickListener {
            val item = holder.item as StructuredBodyItem.ImageModel
            onContentBlockerCloseClick(item.id)
        }
        holder.bind(ImageContentBinder(holder))
    }
}
