/*
 * Converts the goalkeeper entry of the tournament top-players query between JSON and Goalkeeper.
 * fromJson reads __typename, rewinds to the start of the same object, and hands it to
 * AttributeItemsAdapter for the player stats fields. toJson writes __typename and lets that
 * adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.AttributeItemsAdapter

object ItemWrapperAdapter : Adapter<GetTournamentTopPlayersStatsQuery.Goalkeeper> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentTopPlayersStatsQuery.Goalkeeper {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // The stats fragment is read after the first pass, so this adapter relies on the reader
        // supporting a rewind within the current object.
        val playersStatFragment = AttributeItemsAdapter.fromJson(reader, customScalarAdapters)

        return GetTournamentTopPlayersStatsQuery.Goalkeeper(
            __typename = __typename ?: missingField(reader, "__typename"),
            playersStatFragment = playersStatFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTopPlayersStatsQuery.Goalkeeper
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AttributeItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
