/*
 * Parses an object carrying a __typename plus the fields of MatchStatsFragmentAdapter's fragment,
 * all read from the same JSON object. fromJson first scans for __typename, then rewinds and lets
 * the fragment adapter read the object again, so the reader it receives must be buffered, as
 * obj(true) provides. toJson writes __typename and then the fragment's fields into the same open
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables.FragmentTypenameData
import com.valvorix.core.core_network.fragment.MatchStatsFragmentAdapter

object FragmentTypenameAdapter5 : Adapter<FragmentTypenameData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentTypenameData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // Any fragment parse failure surfaces here, before the __typename check below.
        val matchTeamStatFragment = MatchStatsFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) missingField(reader, "__typename")
        return FragmentTypenameData(
            typename = typename, 
            matchTeamStatFragment = matchTeamStatFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FragmentTypenameData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name precedes this call, so the fragment's fields go straight into the object already
        // being written.
        MatchStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
