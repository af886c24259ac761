/*
 * Turns the structured bodies of custom tab texts into the items of a tag custom tab, keeping
 * their order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.tags.TagCustomTabData
import com.valvorix.core.core_network.GetTagCustomTabContentQuery.Text

class TagsMapper(
    private val structuredBodyMapper: StructuredBodyMapper
) {
    /**
     * An empty list is passed through to the structured body mapper unchanged.
     */
    fun mapTags(texts: List<Text>): TagCustomTabData {
        val tags = texts.map {
            it.structuredBodyFragment
        }.let {
            structuredBodyMapper.mapStructuredBody(it)
        }
        return TagCustomTabData(
            items = tags
        )
    }
}
