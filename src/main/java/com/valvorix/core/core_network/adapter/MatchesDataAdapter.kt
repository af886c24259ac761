/*
 * Serializes SubscribeMatchMutation.SubscribeToStat, whose matches field is an optional JSON array
 * of objects. Each element goes through MatchEnabledAdapter. list() walks the array, and
 * nullable() lets the whole array be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SubscribeMatchMutation

object MatchesDataAdapter : Adapter<SubscribeMatchMutation.SubscribeToStat> {
    private val RESPONSE_NAMES = listOf("matches")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMatchMutation.SubscribeToStat {
        var matches: List<SubscribeMatchMutation.Match>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter chain reads inside out: obj() for each element, list() for the
                // array, nullable() for the field. Elements are not wrapped in nullable(), so each
                // one must be an object.
                0 -> matches = MatchEnabledAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array gives an empty list, while a missing key or a JSON null gives null.
        return SubscribeMatchMutation.SubscribeToStat(matches)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMatchMutation.SubscribeToStat) {
        writer.name("matches")
        MatchEnabledAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
}
