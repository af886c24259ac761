/*
 * Decodes the extra value of a DefaultTitleOwner in two passes. First it reads only __typename.
 * Then, when that typename satisfies the TagPersonExtra condition, it rewinds and hands the whole
 * object to TagPersonExtraAdapter, so the reader must support rewind(). toJson mirrors this by
 * writing the typename and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagExtraAdapter : Adapter<DefaultTitleOwner.ExtraValue> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultTitleOwner.ExtraValue {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing typename fails with an IllegalStateException from check, not with the
        // missingField error used for ordinary fields.
        check(__typename != null) {
            "__typename was not found"
        }

        // The inline fragment is read again from the start when the typename matches
        val tagPersonExtra = if (
            possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            TagPersonExtraAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return DefaultTitleOwner.ExtraValue(
            __typename = __typename,
            tagPersonExtra = tagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultTitleOwner.ExtraValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When the fragment is null, only __typename is written; otherwise its fields follow in
        // the same object.
        if (value.tagPersonExtra != null) {
            TagPersonExtraAdapter.toJson(writer, customScalarAdapters, value.tagPersonExtra)
        }
    }
}
