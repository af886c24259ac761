/*
 * Sets up a paragraph row's holder. It enables link taps on the text view, passes a shown callback
 * to o, and registers ParagraphTextBinder to rebuild the text on each bind. Both helpers receive
 * the holder itself and read its current item when they run.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ParagraphBinding

internal class ParagraphDelegateSetup(
    private val structuredBodyShownListener: (String) -> Unit,
    private val linkListener: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ParagraphBinding>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ParagraphBinding>) =
        bind(adapterDelegate)

    private fun bind(adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ParagraphBinding>) {
        // LinkMovementMethod lets clickable spans in the text respond to taps. Setting it once
        // here is enough because the same TextView is reused across binds.
        adapterDelegate.binding.text.movementMethod = LinkMovementMethod.getInstance()
        adapterDelegate.o(
            ParagraphShownCallback(
                structuredBodyShownListener = structuredBodyShownListener,
                adapterDelegate = adapterDelegate
            )
        )
        adapterDelegate.bind(
            ParagraphTextBinder(
                adapterDelegate = adapterDelegate,
                linkListener = linkListener
            )
        )
    }
}
