/*
 * Serialises the single id variable of GetPlayerSeasonsForStatQuery as a string field named "id";
 * only a name and a value are emitted, so the writer must be inside an open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

internal object IdRefInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayerSeasonsForStatQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
