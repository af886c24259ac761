/*
 * Emits the playerId variable of GetPlayerTeaserMatchesQuery as a JSON string under the name
 * "playerId", adding only that name and value to an object the caller has already begun.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

@Suppress("ktlint")
object PlayerIdInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayerTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
}
