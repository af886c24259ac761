/*
 * Sets up a linked-image row's view holder. It sets click listeners on the image and on the
 * content blocker's two buttons, passes a shown callback to o, and registers a content binder
 * through bind. The listeners capture no item. They read adapterDelegate.item when tapped, so on a
 * recycled holder they act on whichever item it currently shows.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ImageLinkBinding

internal class LinkedImageDelegateBinder(
    private val linkListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
    private val structuredBodyShownListener: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageLinkBinding>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageLinkBinding>) =
        bind(adapterDelegate)

    private fun bind(adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageLinkBinding>) {
        val binding = adapterDelegate.binding
        binding.stateReducer.setOnClickListener { onLinkClick(linkListener, adapterDelegate, it) }
        binding.contentBlocker.updateButton.setOnClickListener { onContentBlockerUpdate(onContentBlockerUpdateClick, it) }
        binding.contentBlocker.closeButton.setOnClickListener { onContentBlockerClose(onContentBlockerCloseClick, adapterDelegate, it) }
        adapterDelegate.o(LinkedImageShownCallback(structuredBodyShownListener, adapterDelegate))
        // Because content binding goes through bind, it reruns for every item the holder receives,
        // while the listeners above are set once per setup call.
        adapterDelegate.bind(LinkedImageContentBinder(adapterDelegate))
    }

    private fun onLinkClick(
        linkListener: (String) -> Unit,
        adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageLinkBinding>,
        view: View
    ) {
        // The cast assumes the holder holds a LinkedImageModel. Any other item type throws
        // ClassCastException at tap time.
        linkListener((adapterDelegate.item as StructuredBodyItem.LinkedImageModel).link)
    }

    private fun onContentBlockerUpdate(onContentBlockerUpdateClick: () -> Unit, view: View) {
        onContentBlockerUpdateClick()
    }

    private fun onContentBlockerClose(
        onContentBlockerCloseClick: (String) -> Unit,
        adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ImageLinkBinding>,
        view: View
    ) {
        // Passes the item's id, not its link as onLinkClick does.
        onContentBlockerCloseClick((adapterDelegate.item as StructuredBodyItem.LinkedImageModel).id)
    }
}
