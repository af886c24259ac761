/*
 * Reads and writes a RankingPlayerStatPerGame of GetPlayersPerGameRankStatsQuery. It takes
 * "__typename" from the object first, then rewinds the reader so that AttributeItemsAdapter can
 * parse the fragment's fields from the start of the same object. Both parts sit flat in one JSON
 * object, so toJson writes "__typename" and then lets the fragment adapter add its own names to
 * the object that is already open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.fragment.AttributeItemsAdapter

object PlayerStatPerGameAdapter : Adapter<GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame> {
    
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame {
        // This field is required. A JSON null fails inside StringAdapter, and an absent name
        // leaves it null, which missingField rejects only after the fragment has been parsed.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val playersStatFragment = AttributeItemsAdapter.fromJson(reader, customScalarAdapters)
        return GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame(__typename = typename ?: missingField(reader, "__typename"), playersStatFragment = playersStatFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AttributeItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
