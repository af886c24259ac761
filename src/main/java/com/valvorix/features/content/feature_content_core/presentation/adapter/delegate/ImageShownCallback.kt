/*
 * Each invoke passes delegate.g().id to structuredBodyShownListener. Both are fixed at
 * construction, but the id is read at every call rather than captured once.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ImageItemBinding

internal class ImageShownCallback(
    private val structuredBodyShownListener: (String) -> Unit,
    private val delegate: com.hannesdorfmann.adapterdelegates4.dsl.a<StructuredBodyItem.ImageModel, ImageItemBinding>,
) : () -> Unit {
    override fun invoke() {
        structuredBodyShownListener(
            delegate.g().id
        )
    }
}
