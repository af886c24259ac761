/*
 * Reads a LiveMatchesSummary.Match by making two passes over the same JSON object: the first for
 * __typename, then, after a rewind, one through MatchFragmentAdapter2 for the match fields.
 * Writing mirrors this by emitting __typename and then letting MatchFragmentAdapter2 add its
 * fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object TypenameFragmentAdapter15 : Adapter<LiveMatchesSummary.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveMatchesSummary.Match {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's own fields are read from the same object again
        reader.rewind()
        val matchDataFragment: MatchLiteTeaserDataFragment = MatchFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment read, so an error inside MatchFragmentAdapter2 surfaces
        // before a missing __typename is reported.
        if (typename == null) missingField(reader, "__typename")
        return LiveMatchesSummary.Match(__typename = typename,matchLiteTeaserDataFragment = matchDataFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveMatchesSummary.Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened, so the fragment's fields land beside __typename in one flat
        // object.
        MatchFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchLiteTeaserDataFragment)
    }
}
