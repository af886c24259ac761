/*
 * Converts a paragraph element between JSON and ParagraphElement, holding a nested value object
 * and a type enum, both required. fromJson collects the two fields in whatever order they arrive
 * and then builds the element. toJson writes them back, value first, inside an object the caller
 * has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.BodyParagraphElementType
import com.valvorix.core.core_network.type.adapter.BodyParagraphElementTypeAdapter

object BodyParagraphElementAdapter : Adapter<ParagraphElement> {
    private val RESPONSE_NAMES = listOf("value", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphElement {
        var value: ParagraphElement.Value? = null
        var type: BodyParagraphElementType? = null

        while (true) {
            // selectName skips names not in RESPONSE_NAMES and yields -1 at the end of the object,
            // which ends the loop; a repeated field overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BodyParagraphValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> type = BodyParagraphElementTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either field is absent, missingField throws instead of building a partial element.
        return ParagraphElement(
            value = value ?: missingField(reader, "value"),
            type = type ?: missingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ParagraphElement) {
        writer.name("value")
        BodyParagraphValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.value)
        writer.name("type")
        BodyParagraphElementTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
