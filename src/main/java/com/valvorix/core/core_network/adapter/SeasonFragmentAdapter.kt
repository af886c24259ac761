/*
 * Handles SourceVariables.SeasonFragment, pairing a required __typename with a fragment value that
 * FragmentValueAdapter parses and writes. fromJson picks out __typename, rewinds, and lets
 * FragmentValueAdapter read the same object from its start. toJson writes __typename and then the
 * fragment's fields side by side in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.FragmentValueAdapter

internal object SeasonFragmentAdapter : Adapter<SourceVariables.SeasonFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceVariables.SeasonFragment {
        var typename: String? = null

        // The loop stops at the first name other than __typename, so the reader may be left
        // partway through the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val fragment = FragmentValueAdapter.fromJson(reader, customScalarAdapters)

        // If __typename was absent, missingField throws here.
        return SourceVariables.SeasonFragment(
            typename = typename ?: missingField(reader, "__typename"),
            fragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SourceVariables.SeasonFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FragmentValueAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
}
