/*
 * Serializes an IdentifiedData's queryId as the id variable. Only the name-value pair is written,
 * so the surrounding JSON object must already be open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.IdentifiedData

object IdWriter3 {
    // Writes the operation variables; withDefaultValues has no effect here.
    fun write(
        writer: JsonWriter,
        value: IdentifiedData,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.queryId)
    }
}
