/*
 * Decodes LoadTagMainDataQuery.GetValue by reading __typename and then reading the same object
 * again through TournamentHeaderFragmentAdapter. The two passes rely on reader.rewind(), which
 * moves back to the start of the current object, so the reader given here must be able to rewind.
 * On writing, the typename pair comes first and the fragment adapter then adds its own pairs to
 * the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.LoadTagMainDataQuery
import com.valvorix.core.core_network.fragment.TournamentHeaderFragmentAdapter

internal object TypenameFragmentAdapter47 : Adapter<LoadTagMainDataQuery.GetValue> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoadTagMainDataQuery.GetValue {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start past the fields the loop already
        // consumed and could miss them.
        reader.rewind()
        val tournamentHeaderFragment = TournamentHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)
        return LoadTagMainDataQuery.GetValue(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagShortFragment = tournamentHeaderFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoadTagMainDataQuery.GetValue
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TournamentHeaderFragmentAdapter.toJson(writer, customScalarAdapters, value.tagShortFragment)
    }
}
