/*
 * Decodes a BracketFragment.Item by reading its __typename, rewinding, and letting
 * MatchFragmentAdapter parse the same object from its start. toJson writes __typename and then the
 * match fragment's fields into that one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter5 : Adapter<BracketFragment.Item> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.Item {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again by the fragment adapter
        reader.rewind()
        // The fragment adapter reads after rewind, so the keys consumed by the loop above are
        // available to it again.
        val next = MatchFragmentAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // __typename is checked only after the fragment parse, so a failure inside
        // MatchFragmentAdapter surfaces before any missing-__typename error.
        return BracketFragment.Item(
                __typename = typename ?: missingField(reader, "__typename"),bracketMatchFragment = next
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.bracketMatchFragment)
    }
}
