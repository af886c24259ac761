/*
 * Reads and writes a lineup entry of GetTeammatesQuery, made of its __typename and a fragment
 * whose fields PlayerLineupAdapter parses from the same JSON object. Reading takes two passes over
 * that object, so the reader must be able to rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.fragment.PlayerLineupAdapter

object TypenameFragmentAdapter49 : Adapter<GetTeammatesQuery.LineupEntry> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeammatesQuery.LineupEntry {
        var typename: String? = null
        // The first pass only looks for __typename and leaves every other field to the fragment
        // pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind() moves the reader back to the start of this object, so PlayerLineupAdapter sees
        // every field from the beginning, __typename included. Without it, the fragment would read
        // only from where the first pass stopped.
        reader.rewind()
        val teammatesDataFragment = PlayerLineupAdapter.fromJson(reader, customScalarAdapters)
        return GetTeammatesQuery.LineupEntry(
            __typename = typename ?: missingField(reader, "__typename"),
            teammatesDataFragment = teammatesDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.LineupEntry
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, not
        // nested under a key, matching how fromJson read them.
        PlayerLineupAdapter.toJson(writer, customScalarAdapters, value.teammatesDataFragment)
    }
}
