/*
 * Callback that runs when an image row attaches to the window. It reads the ImageModel bound to
 * the holder at that moment and passes its id to the shown listener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal class ImageShownAction(
    private val structuredBodyShownListener: (String) -> Unit,
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {

    override fun invoke() {
        structuredBodyShownListener((dsl.item as StructuredBodyItem.ImageModel).id)
    }
}
