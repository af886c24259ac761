/*
 * Reads a TeamLastFiveFragment.TypedFragment by taking __typename in a first pass, rewinding, and
 * then parsing the same object with NextMatchFragmentAdapter into matchShortDataFragment. The
 * reader must support rewind for this to work. On output, __typename is written first and the
 * fragment's fields follow in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedFragmentAdapter : Adapter<TeamLastFiveFragment.TypedFragment> {

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamLastFiveFragment.TypedFragment {
        var typename: String? = null
        while (true) {
            // Only __typename is matched, so this pass moves through the object without keeping
            // any of its other fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter can read it
        reader.rewind()
        val fragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        return TeamLastFiveFragment.TypedFragment(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamLastFiveFragment.TypedFragment) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamLastFiveFragment.TypedFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This call has no name before it, so whatever NextMatchFragmentAdapter writes is added to
        // the object that is already open.
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
