/*
 * Decodes StatMatchLiteFields by reading the same JSON object twice. A first pass picks out
 * __typename, then reader.rewind() returns to the start of that object so TeamsFragmentAdapter can
 * read the fragment's fields from it. The reader must therefore support rewind. toJson writes
 * __typename and lets the fragment adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables.StatMatchLiteFields
import com.valvorix.core.core_network.fragment.TeamsFragmentAdapter

object TypenameAndFragmentSAdapter : Adapter<StatMatchLiteFields> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatMatchLiteFields {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment is parsed before __typename is checked, so an error inside
        // TeamsFragmentAdapter shows up ahead of a missing __typename.
        val matchTeams = TeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
        return StatMatchLiteFields(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeams = matchTeams
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatMatchLiteFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // No key is written before this call, so the fragment's fields land directly beside
        // __typename in one object.
        TeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
    }
}
