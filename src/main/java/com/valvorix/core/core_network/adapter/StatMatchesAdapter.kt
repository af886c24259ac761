/*
 * Maps GetMatchBroadcastQuery.Football, which carries two optional nested match objects,
 * "stat_match_lite" and "stat_match". fromJson reads whichever are present and leaves absent ones
 * null, while toJson always writes both names, null or not.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery

public object StatMatchesAdapter : Adapter<GetMatchBroadcastQuery.Football> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "stat_match_lite",
        "stat_match"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Football {
        var statMatchLite: GetMatchBroadcastQuery.StatMatchLite? = null
        var statMatch: GetMatchBroadcastQuery.StatMatch? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers each nested object before handing it to the inner adapter, which
            // lets that adapter rewind and read the object more than once, as the fragment-based
            // adapters do.
            0 -> statMatchLite = StatMatchLiteAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            1 -> statMatch = MatchStatusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
        // Neither field is checked with missingField, so an empty object yields a Football with
        // both values null.
        return GetMatchBroadcastQuery.Football(
            statMatchLite = statMatchLite,
            statMatch = statMatch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Football) {
        writer.name("stat_match_lite")
        StatMatchLiteAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatchLite)
        writer.name("stat_match")
        MatchStatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatch)
    }
}
