/*
 * Converts the JSON object holding a person name's default value to and from
 * GetTagPersonHeaderDataByIdQuery.Name1, reading only the "defaultValue" key and writing it back
 * under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

public object DefaultValueAdapter11 : Adapter<GetTagPersonHeaderDataByIdQuery.Name1> {
    /**
     * The position of each name here is the index selectName returns, so index 0 leads to the
     * defaultValue branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "defaultValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTagPersonHeaderDataByIdQuery.Name1 {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField check applies here, so an absent defaultValue key yields Name1(null)
        // rather than an error.
        return GetTagPersonHeaderDataByIdQuery.Name1(defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
            GetTagPersonHeaderDataByIdQuery.Name1) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
