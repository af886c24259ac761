/*
 * Maps the DefaultValue object of GetTagTeamHeaderDataByIdQuery to and from JSON, carrying one
 * optional string under "defaultValue". Reading never fails for a missing key: the field just
 * stays null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.DefaultValue> {
    private val FIELD_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.DefaultValue {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts JSON null, so {"defaultValue": null} and {} both
                // give a model whose defaultValue is null.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamHeaderDataByIdQuery.DefaultValue(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.DefaultValue) {
        // The key is written even when the value is null, producing "defaultValue": null rather
        // than leaving the key out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
