/*
 * Reads and writes CommentsResponse.DefaultValue, a wrapper around one optional string stored
 * under the defaultValue key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.CommentsResponse

object DefaultValueAdapter13 : Adapter<CommentsResponse.DefaultValue> {
    private val responseNames = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.DefaultValue {
        var defaultValue: String? = null
        // For {"defaultValue":"x"} the first pass returns index 0 and stores "x", and the next
        // pass returns -1 and exits. For {} the loop exits at once and the string stays null.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CommentsResponse.DefaultValue(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsResponse.DefaultValue
    ) {
        val defaultValue = value
        writer.name("defaultValue")
        // NullableStringAdapter writes JSON null for a null string, so a round trip of {} produces
        // {"defaultValue":null}.
        NullableStringAdapter.toJson(writer, customScalarAdapters, defaultValue.defaultValue)
    }

}
