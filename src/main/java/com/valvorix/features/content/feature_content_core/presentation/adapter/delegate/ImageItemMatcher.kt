/*
 * Accepts an entry only when it is a StructuredBodyItem.ImageModel; the list and index are never
 * consulted, and null gives false.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

class ImageItemMatcher : (Any?, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any>, index: Int): Boolean {
        return item is StructuredBodyItem.ImageModel
    }
}
