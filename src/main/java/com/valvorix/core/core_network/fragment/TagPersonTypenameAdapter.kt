/*
 * Parses TagPersonInfoFragment.Extra in two passes: the first finds __typename, and the second
 * re-reads the object through OnTagPersonExtraAdapter only when that type name matches
 * TagPersonExtra. The reader must support rewinding. toJson mirrors this by writing __typename and
 * then, only if the fragment is non-null, letting OnTagPersonExtraAdapter add its fields to the
 * same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagPersonTypenameAdapter : Adapter<TagPersonInfoFragment.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Extra {
        var typename: String? = null

        // selectName skips every key except __typename and returns -1 at the end of the object,
        // which leaves the reader past the last field.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws here, so the type check below always has a non-null name.
        val __typename = checkNotNull(typename) { "__typename was not found" }

        // The check is true when the type name equals "TagPersonExtra"; any other type gives a
        // null onTagPersonExtra without reading further.
        val onTagPersonExtra = if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind moves back to the first field so that OnTagPersonExtraAdapter sees the
            // keys the first pass skipped.
            reader.rewind()
            OnTagPersonExtraAdapter.fromJson(reader, customScalarAdapters)
        } else{
            null
        }

        return TagPersonInfoFragment.Extra(
                __typename = __typename,
                onTagPersonExtra = onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onTagPersonExtra is null, only the type name is written.
        if (value.onTagPersonExtra != null) {
            OnTagPersonExtraAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
