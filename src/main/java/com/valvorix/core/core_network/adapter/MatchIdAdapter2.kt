/*
 * Writes the matchId property of GetMatchPollQuery as a string field into a JSON object the caller
 * has already opened; it only serializes and has no reading side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchPollQuery

internal object MatchIdAdapter2 {
    fun toJson(writer: JsonWriter, value: GetMatchPollQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    }
}
