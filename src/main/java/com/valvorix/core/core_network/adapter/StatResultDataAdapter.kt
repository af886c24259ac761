/*
 * Converts StatQuery.Data to and from JSON; its single optional field, result, is a StatResult
 * from the type package.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.StatQuery.Data
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

public object StatResultDataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var result: StatResult? = null
        result@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No obj() wrapper is applied, so StatResultAdapter reads the value itself, and
                // nullable() lets a JSON null become a null result.
                0 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@result
            }
        }
        // result is not required: an absent field returns Data with a null result.
        return Data(
            result = result
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
