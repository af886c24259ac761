/*
 * Decodes and encodes a first-name object whose only field, defaultValue, may be a string or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

internal object DefaultValueAdapter6 : Adapter<GetTagPersonHeaderDataByIdQuery.FirstName> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.FirstName {
        // This starts as null and stays null when the field is absent or is JSON null. No
        // missingField check follows, so both cases give FirstName(defaultValue = null).
        var defaultValue: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagPersonHeaderDataByIdQuery.FirstName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.FirstName
    ) {
        // The name is always written, even when the value is null; NullableStringAdapter then
        // writes JSON null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
