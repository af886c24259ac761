/*
 * Parses and writes MatchBestPlayersStatFragment.Last5Match. Its only field of its own is the
 * required __typename; the rest of the same JSON object goes to PlayerComparisonAdapter, which
 * builds matchBestPlayersFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemAdapter2 : Adapter<MatchBestPlayersStatFragment.Last5Match> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBestPlayersStatFragment.Last5Match {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Reading __typename moved the reader forward, so it has to rewind before
        // PlayerComparisonAdapter parses the same object from its start.
        reader.rewind()
        val matchBestPlayersFragment = PlayerComparisonAdapter.fromJson(reader, customScalarAdapters)
        return MatchBestPlayersStatFragment.Last5Match(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchBestPlayersFragment = matchBestPlayersFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchBestPlayersStatFragment.Last5Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written here: the nested adapter writes its own fields into the object
        // that already holds __typename.
        PlayerComparisonAdapter.toJson(writer, customScalarAdapters, value.matchBestPlayersFragment)
    }
}
