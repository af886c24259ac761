/*
 * Sets up a subtitle row's holder. It enables link taps on the text view, registers a
 * SubtitleShownCallback for view attachment, and registers SubtitleTextBinder to restyle and
 * refill the text on each bind.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.SubtitleBinding

internal class SubtitleDelegateSetup(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onSubtitleLinkClick: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem, SubtitleBinding>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, SubtitleBinding>) =
        bind(adapterDelegate)

    private fun bind(adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, SubtitleBinding>) {
        // Needed for clickable spans in the text to respond to taps. The TextView is reused, so
        // setting this once suffices.
        adapterDelegate.binding.text.movementMethod = LinkMovementMethod.getInstance()
        // Fires each time the row's view is attached to the window, so scrolling a subtitle out
        // and back reports its id again.
        adapterDelegate.onViewAttachedToWindow(
            SubtitleShownCallback(
                structuredBodyShownListener = structuredBodyShownListener,
                adapterDelegate = adapterDelegate
            )
        )
        adapterDelegate.bind(
            SubtitleTextBinder(
                adapterDelegate = adapterDelegate,
                onSubtitleLinkClick = onSubtitleLinkClick
            )
        )
    }
}
