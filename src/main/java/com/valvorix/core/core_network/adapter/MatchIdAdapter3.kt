/*
 * Writes GetMatchSeasonQuery's single matchId variable as a string field into a JSON object the
 * caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchSeasonQuery

internal object MatchIdAdapter3 {
    fun toJson(writer: JsonWriter, value: GetMatchSeasonQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    }
}
