/*
 * Reads and writes the single defaultValue field of TransfersQuery.PlayerTagTitle, a string that
 * may be null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueAdapter31 : Adapter<TransfersQuery.PlayerTagTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransfersQuery.PlayerTagTitle {
        var defaultValue: String? = null
        // selectName returns 0 only for defaultValue, and the loop stops on any other result. An
        // absent key leaves defaultValue null rather than failing the parse.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return TransfersQuery.PlayerTagTitle(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransfersQuery.PlayerTagTitle
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
