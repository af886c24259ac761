/*
 * Maps an object holding one optional "defaultValue" string to TransfersQuery.TeamTagTitle and
 * back. The string is read with NullableStringAdapter, so no field here is required, and an object
 * with no keys parses to a title whose defaultValue is null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueHolderAdapter : Adapter<TransfersQuery.TeamTagTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransfersQuery.TeamTagTitle {
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TransfersQuery.TeamTagTitle(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransfersQuery.TeamTagTitle
    ) {
        writer.name("defaultValue")
        // The key is always written, with a JSON null when defaultValue is null, so a round trip
        // through fromJson yields the same value.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
