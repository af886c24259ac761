/*
 * Reads and writes ScalarDefaultValueData for GetTagTournamentHeaderDataByIdQuery, an object
 * holding one optional string, defaultValue. It uses the same one-field loop as
 * DefaultValueAdapter31 and has no required field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object ScalarDefaultValueAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.ScalarDefaultValueData> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.ScalarDefaultValueData {
        var defaultValue: String? = null
        // NullableStringAdapter accepts both a string and a JSON null. An absent key leaves
        // defaultValue null, so this parse never fails for a missing field.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetTagTournamentHeaderDataByIdQuery.ScalarDefaultValueData(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.ScalarDefaultValueData
    ) {
        writer.name("defaultValue")
        // A null defaultValue is written as an explicit JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
