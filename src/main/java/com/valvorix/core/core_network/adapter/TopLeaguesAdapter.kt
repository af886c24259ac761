/*
 * Converts GetTransfersWidgetTopTournamentsQuery.Football, which holds an optional list of top
 * leagues whose elements TypenameEntityAdapter reads and writes. fromJson scans keys until
 * selectName reports no match and keeps only index 0. toJson repeats the same wrapper chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

/**
 * Maps the JSON key "stat_topLeagues". toJson writes the same key, so its output reads back
 * through fromJson.
 */
object TopLeaguesAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Football {
        // Stays null when the key is absent, and that null is returned as is, because the model
        // accepts a null list.
        var topLeagues: List<GetTransfersWidgetTopTournamentsQuery.Stat_topLeague>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The list may be null. Elements are read through a buffered object adapter.
                0 -> topLeagues = TypenameEntityAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTransfersWidgetTopTournamentsQuery.Football(
            stat_topLeagues = topLeagues
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Football) {
        writer.name("stat_topLeagues")
        // The wrapper chain must match the one in fromJson: nullable() writes JSON null for a null
        // list, list() writes an array, and obj(true) writes each element as an object.
        TypenameEntityAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stat_topLeagues)
    }

    private val RESPONSE_KEYS = listOf("stat_topLeagues")
}
