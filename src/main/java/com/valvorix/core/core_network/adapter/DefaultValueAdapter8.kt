/*
 * Maps the City object of GetTagTeamHeaderDataByIdQuery to and from its single "defaultValue"
 * field. Only the field content is handled here, so the enclosing braces come from the caller.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueAdapter8 :
    Adapter<GetTagTeamHeaderDataByIdQuery.City> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.City {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter gives a Kotlin null for a JSON null instead of failing.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here, so an absent key and an explicit null both build
        // City(defaultValue = null).
        return GetTagTeamHeaderDataByIdQuery.City(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.City
    ) {
        with(writer) {
            this.name("defaultValue")
            // The key is written even when the value is null, so a round trip turns an absent key
            // into "defaultValue": null.
            NullableStringAdapter.toJson(this, customScalarAdapters, value.defaultValue)
        }
    }

    private val RESPONSE_NAMES = listOf("defaultValue")
}
