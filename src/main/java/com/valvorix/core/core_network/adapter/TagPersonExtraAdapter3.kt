/*
 * Parses SeasonLanguageInput.Extra, whose shape depends on its __typename. The type name is read
 * first, and the object is rewound and read again through LastNameAdapter2 only when it passes the
 * possibleTypes("TagPersonExtra") check. Writing mirrors this by adding the LastNameAdapter2
 * fields after __typename only when lastName is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.SeasonLanguageInput.Extra

internal object TagPersonExtraAdapter3 : Adapter<Extra> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Extra {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent __typename throws IllegalStateException with a fixed message instead of going
        // through missingField.
        val __typename = typename ?: throw IllegalStateException("__typename was not found")
        // The inline fragment is only read when the object is a TagPersonExtra
        val lastName = if (possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)
        ) {
            // The typename loop has already consumed the object, so the rewind lets
            // LastNameAdapter2 read its fields from the start.
            reader.rewind()
            LastNameAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            // For example, __typename "TagPersonExtra" has its lastName parsed, while any other
            // type name leaves it null and skips the second read.
            null
        }
        return Extra(
            typename = __typename,
            lastName = lastName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Extra,
    ) {
        writeTagPersonExtra(writer, customScalarAdapters, value)
    }

    fun writeTagPersonExtra(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Extra,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // An Extra with a null lastName is written as its __typename alone.
        if (value.lastName != null) {
            LastNameAdapter2.toJson(writer, customScalarAdapters, value.lastName)
        }
    }
}
