/*
 * Rebuilds a paragraph's displayed text on each call. It appends the item's elements to a fresh
 * SpannableStringBuilder through appendElements, passes linkListener along, and sets the result on
 * the text view.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.SpannableStringBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.appendElements
import com.valvorix.features.content.feature_content_core.databinding.ParagraphBinding

internal class ParagraphTextBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ParagraphBinding>,
    private val linkListener: (String) -> Unit
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) = bindText(list)

    /**
     * The payload list is ignored, so every bind, partial or full, rebuilds the whole text from
     * scratch.
     */
    private fun bindText(list: List<*>) {
        val textView = adapterDelegate.binding.text
        SpannableStringBuilder().apply {
            appendElements(
                (adapterDelegate.item as StructuredBodyItem.ParagraphModel).elements,
                linkListener
            )
        }.let {
            textView.text = it
        }
    }
}
