/*
 * Reads and writes a DefaultValueOption, an object that carries one optional defaultValue string.
 * The reading loop fills the field by its index in RESPONSE_NAMES, and write emits it under the
 * same name inside an object that the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueOptionDataAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.DefaultValueOption> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.DefaultValueOption {
        // The field stays null unless the key appears. Because nothing later requires it, an
        // object without the key still builds DefaultValueOption(null).
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null is read as a Kotlin null here, not as an error.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamHeaderDataByIdQuery.DefaultValueOption(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.DefaultValueOption) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.DefaultValueOption) {
        writer.name("defaultValue")
        // A null defaultValue comes out as "defaultValue": null, so the key is always present in
        // the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
