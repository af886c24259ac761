/*
 * Styles and fills a subtitle's text view on each bind. It picks the text appearance from the
 * item's level and builds the text from its elements with appendElements, which receives
 * onSubtitleLinkClick.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.SpannableStringBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.appendElements
import com.valvorix.features.content.feature_content_core.databinding.SubtitleBinding

internal class SubtitleTextBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, SubtitleBinding>,
    private val onSubtitleLinkClick: (String) -> Unit
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) = bindText(list)

    private fun bindText(list: List<*>) {
        adapterDelegate.binding.run {
            // The style is set on every bind because the view is recycled. Without it, a row last
            // bound at level 2 would keep that style for another level.
            text.setTextAppearance(
                if ((adapterDelegate.item as StructuredBodyItem.SubtitleModel).level == 2) {
                    R.style.TextAppearance_SubtitleLevel2
                } else {
                    R.style.TextAppearance_Subtitle
                }
            )
            // The payload list is ignored, so every bind rebuilds the whole text from a fresh
            // builder.
            text.text = SpannableStringBuilder().apply {
                appendElements(
                    (adapterDelegate.item as StructuredBodyItem.SubtitleModel).elements,
                    onSubtitleLinkClick
                )
            }
        }
    }
}
