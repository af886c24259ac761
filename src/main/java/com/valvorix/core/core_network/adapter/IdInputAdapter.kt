/*
 * Writes the id variable of GetPlayerInjuriesQuery as a single "id" string field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

internal object IdInputAdapter {
    fun toJson(writer: JsonWriter, value: GetPlayerInjuriesQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Only the name-value pair is written; the caller opens and closes the enclosing object.
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
