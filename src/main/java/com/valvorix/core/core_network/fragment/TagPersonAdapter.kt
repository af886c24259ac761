/*
 * Reads and writes TagPersonFullInfoFragment.Extra, whose extra person fields are filled only for
 * one concrete type. fromJson reads __typename first and checks it against TagPersonExtra. Only on
 * a match does it rewind the reader so PersonFragmentAdapter2 reads the same object. toJson
 * mirrors this by writing the fragment fields only when they are present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagPersonAdapter : Adapter<TagPersonFullInfoFragment.Extra> {

    private val tagPersonFieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.Extra {
        var typename: String? = null
        while (true) {
            when (reader.selectName(tagPersonFieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the missingField checks elsewhere, an absent __typename throws
        // IllegalStateException here, before any fragment is read.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            // Example: __typename "TagPersonExtra" makes evaluate return true and fills this
            // value. Any other value, such as "Team", leaves it null and the person fields unread.
            var onTagPersonExtra: TagPersonFullInfoFragment.OnTagPersonExtra? = null
            // The extra fields are only read for the matching concrete type
            if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop has already consumed names, so without rewind
                // PersonFragmentAdapter2 would start partway through the object.
                reader.rewind()
                onTagPersonExtra = PersonFragmentAdapter2.fromJson(reader, customScalarAdapters)
            }
            return TagPersonFullInfoFragment.Extra(
                __typename = typename,
                onTagPersonExtra = onTagPersonExtra
            )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onTagPersonExtra != null) {
            PersonFragmentAdapter2.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
