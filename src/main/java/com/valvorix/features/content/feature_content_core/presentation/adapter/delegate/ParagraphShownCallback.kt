/*
 * Reports the bound paragraph's id to the shown listener each time it is invoked.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ParagraphBinding

internal class ParagraphShownCallback(
    private val structuredBodyShownListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ParagraphBinding>
) : () -> Unit {

    override fun invoke() = notifyShown()

    private fun notifyShown() {
        // Reads item at call time, so a recycled holder reports its current item. A
        // non-ParagraphModel item throws ClassCastException.
        structuredBodyShownListener((adapterDelegate.item as StructuredBodyItem.ParagraphModel).id)
    }
}
