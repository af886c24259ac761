/*
 * Matches an item to the YouTube delegate by type alone: only StructuredBodyItem.YoutubeModel
 * returns true, and the list and position are ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal class YoutubeDelegatePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int,
    ): Boolean {
        return item is StructuredBodyItem.YoutubeModel
    }
}
