/*
 * Converts the Stat object of the match-broadcast query, which has one required "football" object
 * whose body StatMatchesAdapter reads and writes inside obj(). fromJson loops over field names
 * until selectName returns anything other than 0. It then builds Stat, or throws through
 * missingField when "football" was absent. toJson reuses writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery

object FootballSelectionWrapperAdapter : Adapter<GetMatchBroadcastQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Stat {
        var football: GetMatchBroadcastQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each match reassigns football, so if the same name came twice the later value
                // would win.
                0 -> football = StatMatchesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchBroadcastQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat) {
        writer.name("football")
        StatMatchesAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
