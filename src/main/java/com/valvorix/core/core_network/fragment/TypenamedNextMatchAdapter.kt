/*
 * Builds a MatchListFragment.Match from one JSON object that holds both its __typename and the
 * fields read by NextMatchFragmentAdapter. fromJson first scans for __typename, then rewinds so
 * that adapter parses the same object from its start. toJson writes __typename and lets that
 * adapter add its fields into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.MatchListFragment.Match

internal object TypenamedNextMatchAdapter : Adapter<Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is parsed before the __typename check, so a missing __typename throws
        // through missingField only after the whole object has been read.
        return Match(
          typename = typename ?: missingField(reader, "__typename"),
          matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Match
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
