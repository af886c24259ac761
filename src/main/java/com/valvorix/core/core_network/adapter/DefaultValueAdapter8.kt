package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueAdapter8 :
    Adapter<GetTagTeamHeaderDataByIdQuery.DefaultValue> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.DefaultValue {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter maps JSON null to null, so an absent key and an explicit
                // null look the same afterwards.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTeamHeaderDataByIdQuery.DefaultValue(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.DefaultValue
    ) {
        // The key is always emitted, with null when defaultValue is null.
        with(writer) {
            this.name("defaultValue")
            NullableStringAdapter.toJson(this, customScalarAdapters, value.defaultValue)
        }
    }

    private val RESPONSE_NAMES = listOf("defaultValue")
}
