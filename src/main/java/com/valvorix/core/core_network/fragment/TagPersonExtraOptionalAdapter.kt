/*
 * Parses SearchTagModelFragment.Extra, where __typename decides whether the inline fragment on
 * TagPersonExtra is present. fromJson first scans only for __typename. When the type matches, it
 * rewinds to the start of the object so that RoleFragmentAdapter can read the same object again.
 * Any other type leaves onTagPersonExtra null. The reader passed in must support rewind, and
 * __typename is required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagPersonExtraOptionalAdapter : Adapter<SearchTagModelFragment.Extra> {
    /**
     * Only __typename is selected in the first pass; all other keys are skipped and are read after
     * rewind, if at all.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Extra {
        var typename: String? = null
        
        while (true) { 
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // checkNotNull throws IllegalStateException with this message when the object has no
        // __typename, before any fragment parsing.
        val __typename = checkNotNull(typename) { "__typename was not found" }

        // possibleTypes("TagPersonExtra") evaluates true when __typename equals "TagPersonExtra";
        // for any other value, role stays null and the rest of the object is not parsed.
        val role = if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first loop ran to the end of the object, so without rewind the fragment adapter
            // would find no fields left.
            reader.rewind()
            RoleFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else{
            null
        }

        return SearchTagModelFragment.Extra(
                __typename = __typename,
                onTagPersonExtra = role
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // For a non-matching type only __typename is written, so the output carries no fragment
        // fields.
        if (value.onTagPersonExtra != null) {
            RoleFragmentAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
