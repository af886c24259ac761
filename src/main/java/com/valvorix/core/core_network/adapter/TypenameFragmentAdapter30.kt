/*
 * Reads and writes the Stat_season object of GetPlayersRankStatsQuery, which pairs the object's
 * __typename with a model that TeamSquadAdapter parses from the same JSON object. fromJson makes
 * two passes over that object: one to pick up __typename, and one after rewinding for the fields
 * TeamSquadAdapter reads.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.fragment.TeamSquadAdapter

object TypenameFragmentAdapter30 : Adapter<GetPlayersRankStatsQuery.Stat_season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.Stat_season {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only __typename is taken on this pass; every other key is skipped and left for
                // the second pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so go back to its start
        reader.rewind()
        // rewind needs a reader that can replay the object, such as the buffered one that
        // obj(true) provides.
        val fragment = TeamSquadAdapter.fromJson(reader, customScalarAdapters)
        // The typename check comes after TeamSquadAdapter has run, so an error from that adapter
        // is raised before a missing __typename is reported.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetPlayersRankStatsQuery.Stat_season(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.Stat_season) {
        writer.name("__typename")
        StringAdapter.toJson(writer,  customScalarAdapters, value.__typename)

        // TeamSquadAdapter writes its fields into the same JSON object as __typename, with no
        // nested object or key of its own.
        TeamSquadAdapter.toJson(writer,  customScalarAdapters, value.seasonPlayerRankingStatFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
