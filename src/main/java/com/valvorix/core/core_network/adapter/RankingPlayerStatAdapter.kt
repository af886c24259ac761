/*
 * Builds a RankingPlayerStat for GetTeamTopPlayersStatsQuery by reading its __typename and then
 * rewinding the reader so AttributeItemsAdapter can parse the same object into
 * playersStatFragment. Serialization follows the same split, writing __typename itself and leaving
 * the fragment's fields to AttributeItemsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.AttributeItemsAdapter

object RankingPlayerStatAdapter : Adapter<GetTeamTopPlayersStatsQuery.RankingPlayerStat> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTopPlayersStatsQuery.RankingPlayerStat {
        var typename: String? = null

        // Only __typename is listed here; every other field is left to the fragment adapter on its
        // pass after the rewind.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again from its start for the fragment fields
        val playersStatFragment = reader.rewind().let { AttributeItemsAdapter.fromJson(reader, customScalarAdapters) }

        return GetTeamTopPlayersStatsQuery.RankingPlayerStat(
            __typename = typename ?: missingField(reader, "__typename"),
            playersStatFragment = playersStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTopPlayersStatsQuery.RankingPlayerStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes into the object already opened for __typename, so both end
        // up as siblings in one JSON object.
        AttributeItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
