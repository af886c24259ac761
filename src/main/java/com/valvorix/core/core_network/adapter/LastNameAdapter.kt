/*
 * Converts the LastName object of GetTagPersonHeaderDataByIdQuery, whose one field,
 * "defaultValue", is an optional string. NullableStringAdapter accepts JSON null, so a null value
 * and an absent field both leave defaultValue null, and there is no missingField check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object LastNameAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.LastName> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.LastName {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"defaultValue": null} and {} both give LastName(defaultValue = null).
        return GetTagPersonHeaderDataByIdQuery.LastName(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.LastName) {
        writer.name("defaultValue")
        // A null value is written as "defaultValue": null, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
