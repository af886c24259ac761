/*
 * Converts the top-level data object of GetMatchBroadcastQuery between JSON and its Kotlin class,
 * handing each of its two fields to its own nested adapter. fromJson collects both fields in
 * whatever order they arrive and then requires both to be present. toJson writes them back in a
 * fixed order, broadcastQueries then stat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery

internal object BroadcastQueriesStatAdapter : Adapter<GetMatchBroadcastQuery.Data> {

    /**
     * The positions in this list are what selectName returns, so index 0 must stay
     * broadcastQueries and index 1 must stay stat to match the branches below.
     */
    private val keys = listOf("broadcastQueries", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Data {
        var broadcastQueries: GetMatchBroadcastQuery.BroadcastQueries? = null
        var stat: GetMatchBroadcastQuery.Stat? = null

        // Reads until selectName yields no listed index; if a key appears twice, the last value
        // wins because each branch simply reassigns.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> broadcastQueries = GetQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> stat = FootballSelectionWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchBroadcastQuery.Data(
            broadcastQueries = broadcastQueries ?: missingField(reader, "broadcastQueries"),
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Data) {
        writer.name("broadcastQueries")
        GetQueryAdapter.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
        writer.name("stat")
        FootballSelectionWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
