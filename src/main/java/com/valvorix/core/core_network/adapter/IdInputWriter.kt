/*
 * Writes the "id" input of an IdentifiedItem as a JSON string taken from its mutationId property,
 * so the JSON name and the Kotlin property name differ. The enclosing object must already be open,
 * since only a name and value are written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.IdentifiedItem

object IdInputWriter {
    fun writeId(writer: JsonWriter, value: IdentifiedItem, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.mutationId
        )
    }
}
