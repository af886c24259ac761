/*
 * Converts a content block between its JSON object form and StructuredBodyFragment.ContentBlock.
 * fromJson accepts the keys text, level and elements in any order and collects each into a
 * nullable local before requiring all three. toJson writes them back in a fixed order. Only the
 * name/value pairs are emitted, so the object's braces come from the wrapper that invokes this
 * adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContentBlockFragmentAdapter : Adapter<StructuredBodyFragment.ContentBlock> {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering the
     * list means renumbering the when branches.
     */
    private val RESPONSE_NAMES = listOf("text", "level", "elements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.ContentBlock {
        var _text: String? = null
        var _level: Int? = null
        var _elements: List<StructuredBodyFragment.Element>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _level = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) requests the buffered object form for every element, and the same
                // wrapper is used in toJson so the two directions stay symmetric.
                2 -> _elements = ContentElement.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three keys are mandatory, and missingField throws, so a block that has text and
        // level but no elements fails the whole parse.
        val text = _text ?: missingField(reader, "text")
        val level = _level ?: missingField(reader, "level")
        val elements = _elements ?: missingField(reader, "elements")
        return StructuredBodyFragment.ContentBlock(
            text = text,
            level = level,
            elements = elements
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StructuredBodyFragment.ContentBlock,
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("level")
        IntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("elements")
        ContentElement.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
    }
}
