/*
 * Converts the Element entries of StructuredBodyFragment to and from Apollo JSON. Reading takes
 * the required __typename first, then rewinds the reader so BodyParagraphElementAdapter parses the
 * same object again for paragraphElement. Writing emits __typename and lets that adapter add its
 * own fields to the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ContentElement : Adapter<StructuredBodyFragment.Element> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Element {
        var __typename: kotlin.String? = null

        // The loop runs until selectName returns anything other than 0, which is the index of
        // __typename in fieldNames.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val typenameFragment = BodyParagraphElementAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was never read, missingField is called instead of putting a null into the
        // result.
        return StructuredBodyFragment.Element(
            __typename = __typename ?: missingField(reader, "__typename"),
            paragraphElement = typenameFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StructuredBodyFragment.Element) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BodyParagraphElementAdapter.toJson(writer, customScalarAdapters, value.paragraphElement)
    }
}
